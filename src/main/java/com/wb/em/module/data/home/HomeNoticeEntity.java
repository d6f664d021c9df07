/*
 * Immutable notice: HomeNoticeAdapter shows its title, and AppWebActivity loads its URL in a web
 * view.
 */
package com.wb.em.module.data.home;

public class HomeNoticeEntity {
    private final String title;
    private final String url;

    public HomeNoticeEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
