package com.pushwoosh.a;

import com.pushwoosh.internal.network.RequestStorage;

// Holds the process's one pending request storage.
public final class s
{
  private static final RequestStorage requestStorage = new RequestStorage();

  public static RequestStorage d()
  {
    return requestStorage;
  }
}
