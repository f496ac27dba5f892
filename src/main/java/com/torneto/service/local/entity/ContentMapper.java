package com.torneto.service.local.entity;

import com.torneto.service.api.response.ContentResponse;
import com.torneto.service.api.response.DownloadResolutionResponse;
import com.torneto.service.api.response.HighResResponse;
import com.torneto.service.api.response.ResolutionResponse;
import com.torneto.service.api.response.UploadResolutionResponse;
import com.torneto.service.api.response.WebSizeResponse;

import ne.g_2;

public abstract class ContentMapper {
    /**
     * The companion is passed to g_2.E and otherwise unused. docResponse goes through the same
     * call before any of its getters are read.
     */
    public static final Content toContent(Content.Companion companion, ContentResponse docResponse) {
        g_2.E(companion, "<this>");
        g_2.E(docResponse, "docResponse");
        Content content = new Content();
        content.setKey(docResponse.getKey());
        content.setPath(docResponse.getPath());
        content.setSize(docResponse.getSize());
        content.setWidth(docResponse.getWidth());
        content.setHeight(docResponse.getHeight());
        return content;
    }

    /**
     * docResponse is read with no g_2.E call, so it must be non-null, and getHighRes is the first
     * dereference. The high-res and web-size groups are mapped independently of each other, and a
     * null group leaves the matching field of the result null.
     */
    public static final DownloadResolution toDownloadResolution(DownloadResolution.Companion companion, DownloadResolutionResponse docResponse) {
        g_2.E(companion, "<this>");
        DownloadResolution downloadResolution = new DownloadResolution();
        HighResResponse highResResponse = docResponse.getHighRes();
        HighRes highRes = null;
        // Example: a HighResResponse with original set and large null gives a HighRes whose
        // original is a mapped Resolution and whose large is null. The enabled value is copied as
        // it is.
        if (highResResponse != null) {
            g_2.E(HighRes.Companion, "<this>");
            highRes = new HighRes();
            highRes.setEnabled(highResResponse.getEnabled());
            ResolutionResponse original = highResResponse.getOriginal();
            highRes.setOriginal(original != null ? toResolution(Resolution.Companion, original) : null);
            ResolutionResponse large = highResResponse.getLarge();
            highRes.setLarge(large != null ? toResolution(Resolution.Companion, large) : null);
        }
        downloadResolution.setHighRes(highRes);
        WebSizeResponse webSizeResponse = docResponse.getWebSize();
        WebSize webSize = null;
        // Follows the same pattern as high-res, with medium, small and mini slots in place of
        // original and large.
        if (webSizeResponse != null) {
            g_2.E(WebSize.Companion, "<this>");
            webSize = new WebSize();
            webSize.setEnabled(webSizeResponse.getEnabled());
            ResolutionResponse medium = webSizeResponse.getMedium();
            webSize.setMedium(medium != null ? toResolution(Resolution.Companion, medium) : null);
            ResolutionResponse small = webSizeResponse.getSmall();
            webSize.setSmall(small != null ? toResolution(Resolution.Companion, small) : null);
            ResolutionResponse mini = webSizeResponse.getMini();
            webSize.setMini(mini != null ? toResolution(Resolution.Companion, mini) : null);
        }
        downloadResolution.setWebSize(webSize);
        return downloadResolution;
    }

    /**
     * Copies only the selected flag and the description. docResponse is dereferenced directly,
     * which is why each caller checks for null before calling.
     */
    public static final Resolution toResolution(Resolution.Companion companion, ResolutionResponse docResponse) {
        g_2.E(companion, "<this>");
        Resolution resolution = new Resolution();
        resolution.setSelected(docResponse.getSelected());
        resolution.setDescription(docResponse.getDescription());
        return resolution;
    }

    /**
     * Maps five optional slots, original through mini, each through toResolution. Unlike
     * DownloadResolution there is no enabled flag or grouping, and docResponse must be non-null.
     */
    public static final UploadResolution toUploadResolution(UploadResolution.Companion companion, UploadResolutionResponse docResponse) {
        g_2.E(companion, "<this>");
        UploadResolution uploadResolution = new UploadResolution();
        ResolutionResponse original = docResponse.getOriginal();
        uploadResolution.setOriginal(original != null ? toResolution(Resolution.Companion, original) : null);
        ResolutionResponse large = docResponse.getLarge();
        uploadResolution.setLarge(large != null ? toResolution(Resolution.Companion, large) : null);
        ResolutionResponse medium = docResponse.getMedium();
        uploadResolution.setMedium(medium != null ? toResolution(Resolution.Companion, medium) : null);
        ResolutionResponse small = docResponse.getSmall();
        uploadResolution.setSmall(small != null ? toResolution(Resolution.Companion, small) : null);
        ResolutionResponse mini = docResponse.getMini();
        uploadResolution.setMini(mini != null ? toResolution(Resolution.Companion, mini) : null);
        return uploadResolution;
    }
}
