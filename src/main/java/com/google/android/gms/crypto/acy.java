package com.google.android.gms.crypto;

public class acy
{
  /**
   * Each thread sees its own value; a thread that never set one gets null.
   */
  private static final ThreadLocal<String> a = new ThreadLocal();
  
  // Hashes the name together with the thread's value unless that value is unset or starts with "com.google".
  public static String a(String name)
  {
    String threadValue = a.get();
    boolean isGoogle = (threadValue == null) || (threadValue.startsWith("com.google"));
    if (!isGoogle)
    {
      String suffix = a.get();
      if ((name != null) && (suffix != null))
      {
        // E.g. name "ab" and value "cd" give a 4-byte array holding "abcd".
        byte[] bytes = new byte[name.length() + suffix.length()];
        System.arraycopy(name.getBytes(), 0, bytes, 0, name.length());
        System.arraycopy(suffix.getBytes(), 0, bytes, name.length(), suffix.length());
        // The int from yo.a is returned as unsigned hex.
        name = Integer.toHexString(yo.a(bytes, bytes.length));
      }
    }
    return name;
  }
}
