/*
 * Holds the three arguments of one onActivityResult call; Lombok generates the constructor,
 * equals, hashCode and toString over them.
 */
package com.cyrizo.fsmemo.activity.lifecycle;

import android.content.Intent;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class ActivityResult {
	public final int requestCode;
	public final int resultCode;
	public final Intent data;
}
