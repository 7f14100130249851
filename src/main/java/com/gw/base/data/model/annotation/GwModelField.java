/*
 * A runtime-retained field annotation whose isID flag marks the field as the model's primary key;
 * the flag defaults to false.
 */
package com.gw.base.data.model.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface GwModelField {

    /**
     * 是否为主键
     *
     * @return
     */
    boolean isID() default false;
}
