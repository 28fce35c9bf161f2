package com.valsalio.huoshanzhipin.net;

/**
 * The same ApiService as Task: the server is reached the same way for these calls.
 */
public class NoValidationTask extends Task {
}
