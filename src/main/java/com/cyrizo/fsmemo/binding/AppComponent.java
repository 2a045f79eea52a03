/*
 * Dagger component, tagged fragment-scoped, that declares field-injection entry points for the
 * three editor view types.
 */
package com.cyrizo.fsmemo.binding;

import com.cyrizo.fsmemo.app.di.FragmentScope;
import com.cyrizo.fsmemo.ext.annotation.TypeTagC;

@TypeTagC
@FragmentScope
@dagger.Component
interface AppComponent {
  void inject(ZoomedEditorView instance);
  void inject(MemoEditPreviewView instance);
  void inject(MemoZoomEditor instance);
}
