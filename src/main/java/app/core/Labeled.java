/*
 * Combines Entity and Invokable into one type without adding any members.
 */
package app.core;

import functions.Invokable;

public interface Labeled extends Entity, Invokable {}
