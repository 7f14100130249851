package com.gw.base.bean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the implementations a caller hands in (DAOs, providers, persistencers) and finds them by
 * type and type arguments.
 */
public class GwBeanHelper {

    private static final List<Object> beans = new CopyOnWriteArrayList<>();

    public static void regBean(Object bean) {
        beans.add(bean);
    }

    /**
     * Returns the first registered bean that is an instance of type and whose type arguments for
     * type match the given ones in order: each given class is that argument or a subclass of it.
     * The given array may be shorter than the type's parameters. Returns null when none match.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getBean(Class<?> type, Type[] typeArguments) {
        for (Object bean : beans) {
            if (type.isInstance(bean) && matches(typeArgumentsFor(bean.getClass(), type), typeArguments)) {
                return (T) bean;
            }
        }
        return null;
    }

    /**
     * Reads the type arguments that cls gives to type from its generic interfaces, their
     * super-interfaces and its superclasses. Returns null when cls gives none.
     */
    private static Type[] typeArgumentsFor(Class<?> cls, Class<?> type) {
        List<Type> supers = new ArrayList<>(Arrays.asList(cls.getGenericInterfaces()));
        if (cls.getGenericSuperclass() != null) {
            supers.add(cls.getGenericSuperclass());
        }
        for (Type sup : supers) {
            Type raw = sup instanceof ParameterizedType ? ((ParameterizedType) sup).getRawType() : sup;
            if (raw == type && sup instanceof ParameterizedType) {
                return ((ParameterizedType) sup).getActualTypeArguments();
            }
            Type[] found = typeArgumentsFor((Class<?>) raw, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean matches(Type[] beanArguments, Type[] typeArguments) {
        if (beanArguments == null || beanArguments.length < typeArguments.length) {
            return false;
        }
        for (int i = 0; i < typeArguments.length; i++) {
            if (!(beanArguments[i] instanceof Class) || !((Class<?>) beanArguments[i]).isAssignableFrom((Class<?>) typeArguments[i])) {
                return false;
            }
        }
        return true;
    }
}
