/*
 * Empty marker interface with no members.
 */
package com.cyrizo.fsmemo.core;

interface ScriptMarker {}
