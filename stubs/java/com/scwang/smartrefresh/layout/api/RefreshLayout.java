package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout's layout type (not served here), as refresh listeners get it.
 */
public interface RefreshLayout {
}
