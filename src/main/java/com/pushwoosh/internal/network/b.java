package com.pushwoosh.internal.network;

// The failure of a request that did not reach the server.
public class b extends Exception
{
  b(Throwable cause)
  {
    super(cause);
  }
}
