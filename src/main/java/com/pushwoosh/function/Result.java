package com.pushwoosh.function;

// The outcome of a send: a success, or the exception that it failed with.
public class Result
{
  private final Exception exception;

  public Result(Exception exception)
  {
    this.exception = exception;
  }

  public boolean isSuccess()
  {
    return exception == null;
  }

  public Exception getException()
  {
    return exception;
  }
}
