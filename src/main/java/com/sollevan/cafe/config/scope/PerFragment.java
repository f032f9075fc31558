/*
 * Scope annotation: within a @PerFragment component, each @PerFragment binding is created once and
 * reused.
 */
package com.sollevan.cafe.config.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment
{
}
