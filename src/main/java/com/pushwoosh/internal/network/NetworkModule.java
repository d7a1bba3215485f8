/*
 * Holds one shared RequestManager, so every send runs on its single thread.
 */
package com.pushwoosh.internal.network;

public final class NetworkModule
{
  private static final RequestManager requestManager = new RequestManager();

  public static RequestManager getRequestManager()
  {
    return requestManager;
  }
}
