package com.cyrizo.fsmemo.ext.util.app;

/**
 * The three outcomes of a prompt dialog: yes, no or dismissed.
 */
public enum DialogChoice {

    YES, NO, DISMISS

}
