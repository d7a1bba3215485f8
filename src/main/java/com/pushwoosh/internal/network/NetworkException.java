package com.pushwoosh.internal.network;

// The failure of a request that did not reach the server.
public class NetworkException extends Exception
{
  NetworkException(Throwable cause)
  {
    super(cause);
  }
}
