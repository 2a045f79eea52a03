/*
 * JSON model of a store purchase receipt: the product id, a developer payload that holds further
 * JSON, and the purchase token.
 */
package com.cyrizo.fsmemo.billing;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@NullChecked
@ModelMarker
@EqualsAndHashCode
@ToString
final class PurchaseData {

  String productId;

  String developerPayload;

  String purchaseToken;

}
