/*
 * Immutable value wrapping a single access token, with equality and hash code taken from that
 * token; the private constructor leaves the static of factory as the only way to build one.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.experimental.FieldDefaults;

@ModelMarker
@NullChecked
@EqualsAndHashCode
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@FieldDefaults(makeFinal = true, level = AccessLevel.PACKAGE)
final class BillingPayload {

	String accessToken;

	public static BillingPayload of(String accessToken) {
		return new BillingPayload(accessToken);
	}

	@Override
	public String toString() {
		return "Billing.Payload(accessToken=" + accessToken + ")";
	}

}
