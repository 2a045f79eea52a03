/*
 * Holds the parsed content catalogue: groups, resemblances with their sprites and default
 * patterns, misc images, patterns and stickers, where each group, resemblance or category names
 * entries of another map by key. Instances come either from Gson through typeAdapter or from a
 * Diff through fromDefinition. Both paths run validate, which throws on the first name that does
 * not resolve. The pick methods build, once per instance, a map from each owner key to its
 * highest-priority option and cache it, so the first call pays for the whole map and later calls
 * are lookups. The caches and the Random are transient, so Gson neither reads nor writes them.
 */
package com.cyrizo.fsmemo.index;


import com.cyrizo.fsmemo.ext.annotation.ModelMarker;
import com.cyrizo.fsmemo.ext.domain.FenceType;
import com.cyrizo.fsmemo.ext.domain.HasOrder;
import com.cyrizo.fsmemo.ext.domain.HasPrice;
import com.cyrizo.fsmemo.ext.domain.HasPriority;
import com.cyrizo.fsmemo.ext.model.CategoryInfo;
import com.cyrizo.fsmemo.ext.model.DefaultPattern;
import com.cyrizo.fsmemo.ext.model.Diff;
import com.cyrizo.fsmemo.ext.model.GroupInfo;
import com.cyrizo.fsmemo.ext.model.MemoImage;
import com.cyrizo.fsmemo.ext.model.MiscImageInfo;
import com.cyrizo.fsmemo.ext.model.PatternsImage;
import com.cyrizo.fsmemo.ext.model.Resemblance;
import com.cyrizo.fsmemo.ext.model.Sprite;
import com.cyrizo.fsmemo.ext.model.Version;
import com.cyrizo.fsmemo.ext.util.OnReadTypeAdapterFactory;
import com.cyrizo.fsmemo.ext.util.Pipeline;
import com.cyrizo.fsmemo.ext.util.Preconditions;
import com.cyrizo.fsmemo.ext.util.RandomElements;
import com.cyrizo.fsmemo.ext.util.UtilityException;
import com.cyrizo.fsmemo.ext.util.gson.adapters.NullChecked;
import com.cyrizo.fsmemo.ext.util.gson.adapters.Nullable;
import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Ordering;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapterFactory;

import java.util.List;
import java.util.Map;
import java.util.Random;

@ModelMarker
@NullChecked
public class Index {

    /**
     * Pairs Index.class with IndexValidator, whose apply runs validateUnchecked on an Index.
     */
    public static TypeAdapterFactory typeAdapter() {
        return new OnReadTypeAdapterFactory<>(Index.class,
                IndexValidator.instance());
    }

    /**
     * Rewraps the checked UtilityException as a JsonParseException, so a dangling reference
     * surfaces to Gson callers as a parse failure.
     */
    static Index validateUnchecked(Index in) {
        try {
            return in.validate();
        } catch (UtilityException ex) {
            throw new JsonParseException(ex);
        }
    }

    public final List<String> groupList;
    public final Map<String, GroupInfo> groups;
    public final Map<String, Resemblance> resemblances;
    private final Map<String, Sprite> sprites;
    private final Map<String, DefaultPattern> defaultPatterns;
    private final Map<String, CategoryInfo> miscCategories;
    private final Map<String, MiscImageInfo> miscImages;
    public final Map<String, CategoryInfo> patternCategories;
    public final Map<String, MemoImage> patterns;
    public final Map<String, CategoryInfo> stickerCategories;
    public final Map<String, PatternsImage> stickers;
    @Deprecated
    public transient List<String> patternUniverse;
    @Deprecated
    private transient List<String> resemblanceUniverse;
    /**
     * The only field that may be null after parsing; fromDefinition and EMPTY both leave it null.
     */
    @Nullable
    private final Version version;
    @Deprecated
    private transient Map<String, Sprite> pickedSprites;
    @Deprecated
    private transient Map<String, DefaultPattern> pickedDefaultPatterns;
    @Deprecated
    private transient Map<String, MiscImageInfo> pickedMiscImages;
    @Deprecated
    private transient Random rand;
    @Deprecated
    private transient Long time;

    private Index(@android.support.annotation.Nullable Version version,
            List<String> groupList,
            Map<String, GroupInfo> groups,
            Map<String, Resemblance> resemblances,
            Map<String, Sprite> sprites,
            Map<String, DefaultPattern> defaultPatterns,
            Map<String, CategoryInfo> miscCategories,
            Map<String, MiscImageInfo> miscImages,
            Map<String, CategoryInfo> patternCategories,
            Map<String, MemoImage> patterns,
            Map<String, CategoryInfo> stickerCategories,
            Map<String, PatternsImage> stickers) {
        this.version = version;
        this.groupList = groupList;
        this.groups = groups;
        this.resemblances = resemblances;
        this.sprites = sprites;
        this.defaultPatterns = defaultPatterns;
        this.miscCategories = miscCategories;
        this.miscImages = miscImages;
        this.patternCategories = patternCategories;
        this.patterns = patterns;
        this.stickerCategories = stickerCategories;
        this.stickers = stickers;
    }

    /**
     * Lazily creates one Random per instance and reuses it for every random pick. It uses no
     * locking, so two threads racing here may each create their own Random.
     */
    public final Random getRandom() {
        Random result = this.rand;
        if (result == null) {
            this.rand = result = new Random();
        }
        return result;
    }

    private long currentTime() {
        Long result = this.time;
        if (result == null) {
            this.time = result = System.currentTimeMillis();
        }
        return result;
    }

    // For each entry picks the listed option with the highest priority.
    private static <T, R extends HasPriority> Map<String, R> pickByPriority(
            Map<String, T> kvs,
            Map<String, R> options,
            Function<T, ? extends Iterable<String>> getter) {
        // The map is immutable and keeps kvs iteration order.
        ImmutableMap.Builder<String, R> builder = ImmutableMap.builder();
        for (Map.Entry<String, T> entry : kvs.entrySet()) {
            R chosen = null;
            // The comparison is strict, so among equal priorities the first listed name wins. For
            // example, names [a, b, c] with priorities 3, 5, 5 choose b.
            int topPriority = Integer.MIN_VALUE;
            for (String optionName : getter.apply(entry.getValue())) {
                R option = options.get(optionName);
                if (option.getPriority() > topPriority) {
                    chosen = option;
                    topPriority = option.getPriority();
                }
            }
            // chosen stays null only when the name list is empty or every option has priority
            // Integer.MIN_VALUE. The first listed name is then looked up, and checkArgument throws
            // if that gives nothing.
            if (chosen == null) {
                chosen = options.get(Iterables.getFirst(getter.apply(entry.getValue()), null));
                com.google.common.base.Preconditions.checkArgument(chosen != null);
            }
            builder.put(entry.getKey(), chosen);
        }
        return builder.build();
    }

    /**
     * Builds the category-to-image choice over all misc categories on the first call, then returns
     * the entry keyed by the fence type's code, or null if no category has that code.
     */
    public final MiscImageInfo pickMiscImage(FenceType type) {
        Map<String, MiscImageInfo> result = this.pickedMiscImages;
        if (result == null) {
            currentTime();
            this.pickedMiscImages = result = pickByPriority(miscCategories, miscImages,
                    CategoryMemberGetter.instance());
        }
        return result.get(type.code);
    }

    /**
     * Resolves a resemblance to the pattern name held by its chosen DefaultPattern; validate
     * guarantees that name is a key of patterns.
     */
    public final String pickDefaultPattern(String resemblance) {
        Map<String, DefaultPattern> result = this.pickedDefaultPatterns;
        if (result == null) {
            currentTime();
            this.pickedDefaultPatterns = result = pickByPriority(resemblances,
                    defaultPatterns, PatternNameGetter.instance());
        }
        return result.get(resemblance).pattern;
    }

    /**
     * Returns null when the resemblance key is unknown; pickSpriteOrDefault relies on that null.
     */
    public final Sprite pickSprite(String resemblance) {
        Map<String, Sprite> result = this.pickedSprites;
        if (result == null) {
            currentTime();
            this.pickedSprites = result = pickByPriority(resemblances, sprites,
                    SpriteNameGetter.instance());
        }
        return result.get(resemblance);
    }

    public final Sprite pickSpriteOrDefault(String resemblance) {
        Sprite nullable = pickSprite(resemblance);
        return nullable == null ? pickRandomSprite() : nullable;
    }

    /**
     * Draws uniformly among resemblance keys, not sprites. The key list is copied once and cached,
     * so it reflects resemblances as they were at the first call.
     */
    public final Sprite pickRandomSprite() {
        Random rand = getRandom();
        List<String> universe = this.resemblanceUniverse;
        if (universe == null) {
            this.resemblanceUniverse = universe = ImmutableList.copyOf(resemblances.keySet());
        }
        String resemblance = RandomElements.randomElement(rand, universe);
        Sprite sprite = pickSprite(resemblance);
        return sprite;
    }

    /**
     * Returns the price of the named entry, failing through Preconditions.checkArgument, with the
     * name as the message, when the name is absent.
     */
    public static int getIndex(Map<String, ? extends HasPrice> prices, String name) {
        HasPrice result = prices.get(name);
        Preconditions.checkArgument(result != null, name);
        return result.getPrice();
    }

    /**
     * Every collection is empty and version is null, so every loop in validate runs zero times and
     * this instance would pass it.
     */
    private static final Index EMPTY =
            new Index(null, ImmutableList.of(),
                    ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of(),
                    ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of(), ImmutableMap.of(),
                    ImmutableMap.of(), ImmutableMap.of());

    static Index empty() {
        return EMPTY;
    }

    /**
     * Only diff.updates is read. IndexBuilder serves as a plain holder before the fields are
     * passed to the constructor, and validate runs before the result is returned, so an
     * inconsistent Diff yields UtilityException, not an Index.
     */
    static Index fromDefinition(Diff index) throws UtilityException {
        Diff.Updates diff = index.updates;
        IndexBuilder builder = new IndexBuilder();
        builder.version = null;
        builder.groupList = diff.groupList;
        // Groups and the pattern and sticker categories are reordered by their order values; the
        // other maps keep the Diff's order.
        builder.groups = sortedEntries(diff.groups);
        builder.resemblances = diff.resemblances;
        builder.sprites = diff.sprites;
        builder.defaultPatterns = diff.defaultPatterns;
        builder.miscCategories = diff.miscCategories;
        builder.miscImages = diff.miscImages;
        builder.patternCategories = sortedEntries(diff.patternCategories);
        builder.patterns = diff.patterns;
        builder.stickerCategories = sortedEntries(diff.stickerCategories);
        builder.stickers = diff.stickers;
        Index content = new Index(builder.version, builder.groupList, builder.groups,
                builder.resemblances, builder.sprites, builder.defaultPatterns,
                builder.miscCategories, builder.miscImages, builder.patternCategories,
                builder.patterns, builder.stickerCategories, builder.stickers).validate();
        return content;
    }

    /**
     * The Ordering given to Pipeline ranks entries by getOrder, highest first: orders 1, 3, 2 rank
     * as 3, 2, 1. The raw cast lets the Comparable-typed ordering apply to these entries.
     */
    private static <K, V extends HasOrder> Map<K, V> sortedEntries(Map<K, V> in) {
        return Pipeline.from(in.entrySet())
                .applyFilter((Ordering) Ordering.natural().reverse().onResultOf(EntryValueGetter.instance()))
                .toMap(Functions.identity());
    }

    /**
     * Checks references in a fixed order and stops at the first gap. Messages name the owner, then
     * the missing key, as in "Missing sprite: cat.s1". It returns this, so construction and
     * validation can be chained.
     */
    private Index validate() throws UtilityException {

        Map<String, GroupInfo> groups = this.groups;
        for (String groupName : this.groupList) {
            if (!groups.containsKey(groupName)) {
                throw new UtilityException("Missing group info: " + groupName);
            }
        }

        Map<String, Resemblance> resemblances = this.resemblances;
        for (Map.Entry<String, GroupInfo> group : groups.entrySet()) {
            List<String> members = group.getValue().members;
            // Each group must list exactly one member. A group g with members [a, b] fails with
            // "Wrong amount of members: g (2)".
            if (members.size() != 1) {
                throw new UtilityException("Wrong amount of members: "
                        + group.getKey() + " (" + members.size() + ")");
            }
            for (String resemblanceName : members) {
                if (!resemblances.containsKey(resemblanceName)) {
                    throw new UtilityException("Missing group member: "
                            + group.getKey() + "." + resemblanceName);
                }
            }
        }

        Map<String, Sprite> sprites = this.sprites;
        Map<String, DefaultPattern> defaultPatterns = this.defaultPatterns;
        for (Map.Entry<String, Resemblance> resemblance : resemblances.entrySet()) {
            Resemblance value = resemblance.getValue();
            for (String spriteName : value.sprites) {
                if (!sprites.containsKey(spriteName)) {
                    throw new UtilityException("Missing sprite: "
                            + resemblance.getKey() + "." + spriteName);
                }
            }
            for (String patternName : value.defaultPatterns) {
                if (!defaultPatterns.containsKey(patternName)) {
                    throw new UtilityException("Missing default pattern entry: "
                            + resemblance.getKey() + "." + patternName);
                }
            }
        }

        Map<String, MiscImageInfo> miscImages = this.miscImages;
        for (Map.Entry<String, CategoryInfo> entry : miscCategories.entrySet()) {
            for (String imageName : entry.getValue().items) {
                if (!miscImages.containsKey(imageName)) {
                    throw new UtilityException("Missing misc image: "
                            + entry.getKey() + "." + imageName);
                }
            }
        }

        Map<String, MemoImage> patterns = this.patterns;
        for (Map.Entry<String, CategoryInfo> entry : patternCategories.entrySet()) {
            for (String imageName : entry.getValue().items) {
                if (!patterns.containsKey(imageName)) {
                    throw new UtilityException("Missing pattern: "
                            + entry.getKey() + "." + imageName);
                }
            }
        }

        // A default pattern may exist yet point to a missing pattern, so its target is checked
        // separately from the resemblance references above.
        for (Map.Entry<String, DefaultPattern> entry : defaultPatterns.entrySet()) {
            String imageName = entry.getValue().pattern;
            if (!patterns.containsKey(imageName)) {
                throw new UtilityException("Missing default pattern target"
                        + ", pattern: " + imageName
                        + ", entry: " + entry.getKey());
            }
        }

        Map<String, PatternsImage> stickers = this.stickers;
        for (Map.Entry<String, CategoryInfo> entry : stickerCategories.entrySet()) {
            for (String imageName : entry.getValue().items) {
                if (!stickers.containsKey(imageName)) {
                    throw new UtilityException("Missing sticker: "
                            + entry.getKey() + "." + imageName);
                }
            }
        }

        return this;
    }

}
