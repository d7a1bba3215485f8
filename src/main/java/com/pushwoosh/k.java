package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.internal.network.a;
import com.pushwoosh.internal.network.g;

// Hands a request's send result back to NetworkReceiver.
final class k
{
  static Callback a(g requestStorage, a request)
  {
    return result -> NetworkReceiver.access$1300(requestStorage, request, result);
  }
}
