package com.pushwoosh.internal.network;

// The body that RequestManager posts to the address, stored under the key.
public class Request
{
  private final String key;
  final String address;
  final String body;

  public Request(String key, String address, String body)
  {
    this.key = key;
    this.address = address;
    this.body = body;
  }

  public String getKey()
  {
    return key;
  }
}
