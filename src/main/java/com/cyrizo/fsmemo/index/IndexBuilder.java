/*
 * Mutable, package-scoped holder for every Index constructor argument. fromDefinition fills it
 * field by field and then passes the values to the private Index constructor. It does no checks of
 * its own; validation happens on the built Index. toString lists each field for debugging.
 */
package com.cyrizo.fsmemo.index;

import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.cyrizo.fsmemo.ext.model.DefaultPattern;
import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.cyrizo.fsmemo.ext.model.MemoImage;
import com.cyrizo.fsmemo.ext.model.MiscImageInfo;
import com.cyrizo.fsmemo.ext.model.PatternsImage;
import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.model.Version;

import java.util.List;
import java.util.Map;

public class IndexBuilder {
                List<String> groupList;
                Map<String, GroupInfo> groups;
                Map<String, Resemblance> resemblances;
                Map<String, Sprite> sprites;
                Map<String, DefaultPattern> defaultPatterns;
                Map<String, CategoryInfo> miscCategories;
                Map<String, MiscImageInfo> miscImages;
                Map<String, CategoryInfo> patternCategories;
                Map<String, MemoImage> patterns;
                Map<String, CategoryInfo> stickerCategories;
                Map<String, PatternsImage> stickers;
                Version version;

                /**
                 * Package-private, so only code in this package can create one.
                 */
                IndexBuilder() {}

        @Override public String toString() {
        return "Index.IndexBuilder(version=" + version + ", groupList=" + groupList + ", groups=" + groups + ", resemblances=" + resemblances + ", sprites=" + sprites + ", defaultPatterns=" + defaultPatterns + ", miscCategories=" + miscCategories + ", miscImages=" + miscImages + ", patternCategories=" + patternCategories + ", patterns=" + patterns + ", stickerCategories=" + stickerCategories + ", stickers=" + stickers + ")";
        }

    }
