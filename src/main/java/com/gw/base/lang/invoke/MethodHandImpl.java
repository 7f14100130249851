package com.gw.base.lang.invoke;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method as the implementation of implClass.implMethod.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MethodHandImpl {

    Class<?> implClass();

    String implMethod();

    ImplType type();

    enum ImplType {
        /**
         * 谦让: recorded only where no implementation is recorded yet
         */
        comity
    }
}
