/*
 * Resends requests that were stored while they could not be delivered, as soon as a broadcast
 * arrives while a connected network is active. Every stored request is handed to the request
 * manager with its own callback, built from the storage and that request. onSendResult holds the
 * rule for whether a request leaves storage after a send.
 */
package com.pushwoosh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.pushwoosh.function.Result;
import com.pushwoosh.internal.network.NetworkException;
import com.pushwoosh.internal.network.NetworkModule;
import com.pushwoosh.internal.network.Request;
import com.pushwoosh.internal.network.RequestManager;
import com.pushwoosh.internal.network.RequestStorage;
import com.pushwoosh.storage.StorageProvider;

import java.util.Iterator;
import java.util.List;

public class NetworkReceiver extends BroadcastReceiver
{
  // Removes the sent request from the pending storage, except after a NetworkException, so it is sent again later.
  static void onSendResult(RequestStorage requestStorage, Request request, Result result)
  {
    if (result.isSuccess() || !(result.getException() instanceof NetworkException))
      requestStorage.remove(request.getKey());
  }

  @Override
  public void onReceive(Context context, Intent intent)
  {
    ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // With no connectivity service, or no connected active network, nothing is sent and the stored
    // requests wait for a later broadcast.
    if (connectivityManager == null)
      return;
    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
    if (networkInfo == null || !networkInfo.isConnected())
      return;
    RequestStorage requestStorage = StorageProvider.getRequestStorage();
    List<Request> requests = requestStorage.getAll();
    // Stops early when nothing is pending, before looking up the request manager.
    if (requests.isEmpty())
      return;
    RequestManager requestManager = NetworkModule.getRequestManager();
    // If no request manager is available, the requests stay stored for the next broadcast.
    if (requestManager == null)
      return;
    Iterator<Request> iterator = requests.iterator();
    while (iterator.hasNext())
    {
      Request request = iterator.next();
      // Sends run one after another in storage order, each with a separate callback.
      requestManager.sendRequest(request, ResendCallback.create(requestStorage, request));
    }
  }
}
