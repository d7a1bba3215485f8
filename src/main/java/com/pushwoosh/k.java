package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.internal.network.Request;
import com.pushwoosh.internal.network.RequestStorage;

// Hands a request's send result back to NetworkReceiver.
final class k
{
  static Callback a(RequestStorage requestStorage, Request request)
  {
    return result -> NetworkReceiver.access$1300(requestStorage, request, result);
  }
}
