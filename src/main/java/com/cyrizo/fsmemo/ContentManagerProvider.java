package com.cyrizo.fsmemo;

class ContentManagerProvider implements b.a.e_2<ContentManager> {
  private final ZooActivityComponent component;
  final AppComponentImpl2 owner;
  final AppComponentBuilder2 module;

  ContentManagerProvider(AppComponentImpl2 owner, AppComponentBuilder2 module) {  
    this.owner = owner;
    this.module = module;
    this.component = module.module;
  }

  @Override
  public final ContentManager get() {  
    // The component is asked on every call and nothing is cached, so each get() sees its current
    // result.
    return (ContentManager) b.a.m.a(component.getContentManager(), "Cannot return null from a non-@Nullable component method");
  }
}
