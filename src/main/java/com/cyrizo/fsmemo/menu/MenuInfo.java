/*
 * Holds a menu entry's from, method and tag; equals, hashCode and toString all read these same
 * three fields, so two instances with equal values compare equal, hash alike and print alike.
 */
package com.cyrizo.fsmemo.menu;

import com.cyrizo.fsmemo.ext.annotation.ModelMarker;

@ModelMarker
public final class MenuInfo {
	private String from;
	public String method;
	public int tag;

	@Override
	public final boolean equals(Object obj) {
		boolean result;
		if (obj == this) {
			result = true;
			//  returns true when the same instance comes in
		} else if (!(obj instanceof MenuInfo)) {
			//  returns false when incompatible instance comes in
			result = false;
		} else {
			//  return the comparison between the instances
			MenuInfo other = (MenuInfo) obj;
			if ((this.from == null ? other.from == null : this.from.equals(other.from)) && (this.method == null ? other.method == null : this.method.equals(other.method))) {
				result = this.tag == other.tag;
			} else {
				result = false;
			}
		}
		return result;
	}

	@Override
	public final int hashCode() {
		int methodHash;
		int hash = this.from == null ? 43 : this.from.hashCode();
		hash += 59;
		String method = this.method;
		methodHash = method == null ? 43 : method.hashCode();
		// Each null string counts as 43, so with both strings null and tag 0 this gives ((43 + 59)
		// * 59 + 43) * 59 = 357599; larger values simply wrap on int overflow.
		return (hash * 59 + methodHash) * 59 + this.tag;
	}

	@Override
	public final String toString() {
		return "MenuInfo(from=" + this.from + ", " +
					  "method=" + this.method + ", " +
					  "tag=" + this.tag + ")";
	}
}
