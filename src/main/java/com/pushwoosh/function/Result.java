package com.pushwoosh.function;

// A send's outcome: success, or the exception it failed with.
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
