package com.pushwoosh.a;

import com.pushwoosh.internal.network.g;

// Holds the process's one pending request storage.
public final class s
{
  private static final g requestStorage = new g();

  public static g d()
  {
    return requestStorage;
  }
}
