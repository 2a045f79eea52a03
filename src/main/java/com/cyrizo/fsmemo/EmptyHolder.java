/*
 * Empty package-private class with no members or behaviour.
 */
package com.cyrizo.fsmemo;

class EmptyHolder {
}
