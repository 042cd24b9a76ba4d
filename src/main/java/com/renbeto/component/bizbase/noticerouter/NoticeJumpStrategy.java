package com.renbeto.component.bizbase.noticerouter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通知跳转策略注解类
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface NoticeJumpStrategy {

    /**
     * @return 跳转处理类型
     */
    int[] value() default {};

    /**
     * @return 处理策略类型
     */
    int type() default 0;
}
