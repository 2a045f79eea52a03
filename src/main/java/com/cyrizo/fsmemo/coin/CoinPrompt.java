package com.cyrizo.fsmemo.coin;

import com.cyrizo.fsmemo.ext.annotation.TypeTagB;
import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

/** Represents all the popup that ask user for more coins */
@ModelMarker @TypeTagB
public enum CoinPrompt {
	/**
	 * Each constant is a separate prompt, so any switch over this enum must handle both.
	 */
	GET_MORE_COINS,
	NOT_ENOUGH_COINS;

}
