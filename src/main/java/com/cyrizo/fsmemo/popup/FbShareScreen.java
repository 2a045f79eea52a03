/*
 * Popup fragment registered under the key fb_share that binds no script globals. FbShareInjector
 * wires its views.
 */
package com.cyrizo.fsmemo.popup;

import com.cyrizo.fsmemo.core.ScriptGlobals;

public class FbShareScreen extends PopupFragment<Void> {
  @Override
  protected final String key() {
    return "fb_share";
  }

  @Override
  protected final void bindGlobals(ScriptGlobals scriptGlobals) {
    // no content
  }
}
