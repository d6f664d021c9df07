package com.wb.em.module.data.ad;

/**
 * Which ad network a banner comes from.
 */
public enum ADTypeEnum {
    TYPE_QB
}
