package com.pushwoosh.internal.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The pending requests, in memory, keyed by getKey(); the sending and the main thread both use it.
public class g
{
  private final Map<String, Request> requests = new LinkedHashMap<>();

  // Stores the request, replacing one under the same key.
  public synchronized void a(Request request)
  {
    requests.put(request.getKey(), request);
  }

  // A copy of the stored requests, in the order stored.
  public synchronized List<Request> a()
  {
    return new ArrayList<>(requests.values());
  }

  public synchronized void a(String key)
  {
    requests.remove(key);
  }
}
