/*
 * Base for objects whose path is the directory joined with the file name, built on first use and
 * then cached.
 */
package com.cyrizo.fsmemo.ext.domain;

public abstract class KeyedPath {

  private transient String path;

  public final String getPath() {
    String result = this.path;
    // The value is cached, so later changes to the directory or file name are not seen. For
    // example, "a/" and "b.png" give "a/b.png".
    if(this.path == null) {
      result = this.getDirectory() + this.getFileName();
      this.path = result;
    }

    return result;
  }

  public abstract String getDirectory();

  public abstract String getFileName();
}
