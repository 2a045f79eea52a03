/*
 * An empty package-private class that declares no fields or methods.
 */
package com.cyrizo.fsmemo.ext.userdata;

class EmptyMarker {
}
