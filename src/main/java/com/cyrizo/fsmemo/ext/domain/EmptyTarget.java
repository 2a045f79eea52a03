/*
 * Class with no members, so its instances hold no state.
 */
package com.cyrizo.fsmemo.ext.domain;

public class EmptyTarget {
}
