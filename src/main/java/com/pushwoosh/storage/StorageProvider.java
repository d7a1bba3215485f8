package com.pushwoosh.storage;

import com.pushwoosh.internal.network.RequestStorage;

// Holds the process's one pending request storage.
public final class StorageProvider
{
  private static final RequestStorage requestStorage = new RequestStorage();

  public static RequestStorage getRequestStorage()
  {
    return requestStorage;
  }
}
