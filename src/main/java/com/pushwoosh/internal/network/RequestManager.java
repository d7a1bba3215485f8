/*
 * Queues each request to an executor that posts the body over HTTP and turns the outcome into a
 * Result: no exception on status 200, a NetworkException when I/O fails, a plain Exception for any
 * other status.
 */
package com.pushwoosh.internal.network;

import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

// Posts requests on one background thread and hands each result to its callback there.
public class RequestManager
{
  private final Executor executor = Executors.newSingleThreadExecutor();

  public void sendRequest(Request request, Callback callback)
  {
    // Callbacks run in submission order on the same thread, so a slow callback delays later sends.
    executor.execute(() -> callback.process(send(request)));
  }

  private static Result send(Request request)
  {
    int status;
    try
    {
      HttpURLConnection connection = (HttpURLConnection)new URL(request.address).openConnection();
      connection.setDoOutput(true);
      try (OutputStream out = connection.getOutputStream())
      {
        out.write(request.body.getBytes("UTF-8"));
      }
      status = connection.getResponseCode();
      connection.disconnect();
    }
    catch (IOException e)
    {
      return new Result(new NetworkException(e));
    }
    // For example, a 404 gives an Exception reading "HTTP status 404", not a NetworkException.
    return new Result(status == 200 ? null : new Exception("HTTP status " + status));
  }
}
