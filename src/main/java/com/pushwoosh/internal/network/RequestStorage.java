package com.pushwoosh.internal.network;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The pending requests by key; the sending and the main thread both use it.
public class RequestStorage
{
  private final Map<String, Request> requests = new LinkedHashMap<>();

  public synchronized void add(Request request)
  {
    requests.put(request.getKey(), request);
  }

  public synchronized List<Request> getAll()
  {
    return new ArrayList<>(requests.values());
  }

  public synchronized void remove(String key)
  {
    requests.remove(key);
  }
}
