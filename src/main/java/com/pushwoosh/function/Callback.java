/*
 * RequestManager passes each send's Result to process on its background thread.
 */
package com.pushwoosh.function;

public interface Callback
{
  void process(Result result);
}
