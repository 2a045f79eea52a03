/*
 * Package-private class with no members; it does not extend Shape.
 */
package com.cyrizo.fsmemo.ext.memo.entity;

class EmptyShape {
}
