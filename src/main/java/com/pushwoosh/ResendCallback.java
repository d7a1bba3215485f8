/*
 * Builds a Callback that passes each send's Result, with its storage and request, to
 * NetworkReceiver.onSendResult.
 */
package com.pushwoosh;

import com.pushwoosh.function.Callback;
import com.pushwoosh.internal.network.Request;
import com.pushwoosh.internal.network.RequestStorage;

final class ResendCallback
{
  static Callback create(RequestStorage requestStorage, Request request)
  {
    return result -> NetworkReceiver.onSendResult(requestStorage, request, result);
  }
}
