/*
 * Ad slot kinds; EmoticonShowActivity passes TYPE_QB when it builds its banner.
 */
package com.wb.em.module.data.ad;

public enum ADTypeEnum {
    TYPE_QB
}
