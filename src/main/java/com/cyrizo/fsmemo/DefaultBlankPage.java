/*
 * Reuses the empty page unchanged, keeping its null view and its ready hook that does nothing.
 */
package com.cyrizo.fsmemo;

public class DefaultBlankPage extends BlankPageHolder {
}
