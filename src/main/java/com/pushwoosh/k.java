package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.internal.network.Request;
import com.pushwoosh.internal.network.g;

// Hands a request's send result back to NetworkReceiver.
final class k
{
  static Callback a(g requestStorage, Request request)
  {
    return result -> NetworkReceiver.access$1300(requestStorage, request, result);
  }
}
