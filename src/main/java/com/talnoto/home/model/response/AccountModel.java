/*
 * Declares an empty response model type with no fields or behavior.
 */
package com.talnoto.home.model.response;

public class AccountModel {
}
