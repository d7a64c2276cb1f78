// Stand-in for the Melo app's REST server (stubs/, used by the launcher and the tests).
// JSON shapes the app's Gson DTOs parse, rendered for the user making the request.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;
import stubserver.Store.*;

final class Views {
    static final int PER_PAGE = 10;
    final Store st;
    final String base;
    final User me;

    Views(Store st, String base, User me) { this.st = st; this.base = base; this.me = me; }

    // ---- JSON helpers ----
    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v.getClass());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static <T> JsonArray arr(Collection<T> items, Function<T, ? extends JsonElement> f) {
        JsonArray a = new JsonArray();
        for (T t : items) a.add(f.apply(t));
        return a;
    }

    /** MeloResponse envelope. */
    static JsonObject melo(Object data, String message) { return obj("data", data, "status", 200, "message", message); }

    static JsonObject ok(String message) { return obj("status", 200, "success", true, "message", message); }

    /** PaginationResponse envelope over the whole list; pages are 1-based, an empty list is page 1 of 1. */
    <T> JsonObject page(List<T> all, int page, String path, Function<T, ? extends JsonElement> f) {
        int total = all.size();
        int pages = Math.max(1, (total + PER_PAGE - 1) / PER_PAGE);
        int p = Math.max(1, page);
        int from = Math.min(total, (p - 1) * PER_PAGE), to = Math.min(total, from + PER_PAGE);
        List<T> slice = all.subList(from, to);
        String sep = path.contains("?") ? "&" : "?";
        JsonObject links = obj("next", p < pages ? base + path + sep + "page=" + (p + 1) : null,
                "previous", p > 1 && p <= pages + 1 ? base + path + sep + "page=" + (p - 1) : null);
        JsonObject pag = obj("total", total, "count", slice.size(), "per_page", PER_PAGE, "current_page", p,
                "total_pages", pages, "links", links, "start_index", slice.isEmpty() ? 0 : from + 1);
        return obj("data", arr(slice, f), "meta", obj("pagination", pag), "status", 200, "message", "");
    }

    // ---- URLs on this server ----
    String img(String key) { return base + "media/image/" + key + ".png"; }
    String audio(String id) { return base + "media/audio/" + id + ".wav"; }
    String share(String type, String id) { return base + "share/" + type + "/" + id; }

    // ---- catalogue ----
    JsonObject genre(Genre g) {
        return obj("id", g.id, "name", g.name, "image", img("genre-" + g.id), "landscape_image", img("genre-wide-" + g.id),
                "description_mm", g.description, "description_eng", g.description, "active", true);
    }

    JsonObject artist(Artist a) {
        return obj("id", a.id, "name_mm", a.name, "name_en", a.name, "name_eng", a.name, "description", a.description,
                "image", img("artist-" + a.id), "is_followed", me != null && me.followArtists.contains(a.id),
                "is_verified", a.verified, "follower_counts", a.followers, "song_counts", st.songsOfArtist(a.id).size(),
                "deep_link", share("artist", a.id));
    }

    JsonArray artists(List<String> ids) {
        return arr(ids.stream().map(st.artists::get).filter(x -> x != null).collect(Collectors.toList()), this::artist);
    }

    JsonObject subMenu(Album a) { return obj("free", a.free, "store", a.store, "streaming", a.streaming); }

    JsonElement gadi(Album a) {
        if (a.ringtune == null) return JsonNull.INSTANCE;
        String t = a.release_date + " 00:00:00";
        return obj("id", a.id, "gadi_id", a.ringtune.gadi_id, "name_mm", a.name, "album_artist", st.artistNames(a.artists),
                "has_ringtune", 1, "album_id", a.id, "created_at", t, "updated_at", t);
    }

    JsonObject song(Song s) { return song(s, 0); }

    JsonObject song(Song s, int state) {
        Album a = st.albums.get(s.album);
        return obj("id", s.id, "name_mm", s.name, "name_eng", s.name, "audio", audio(s.id), "click_count", s.clicks,
                "str_artists", st.artistNames(s.artists), "artists", artists(s.artists), "sub_menu", subMenu(a),
                "gadialbum", gadi(a), "comment_count", st.commentCount(s.id), "lyric", "", "album_id", a.id,
                "album_image", img("album-" + a.id), "share_url", share("song", s.id),
                "is_favourite", me != null && me.favSongs.contains(s.id), "is_purchased", st.songPurchased(me, s),
                "lyric_file", base + "media/lyric/" + s.id + ".lrc", "state", state,
                "lyric_background_color", "#1B1B2F", "lyric_text_color", "#9E9E9E", "lyric_text_active_color", "#FFFFFF");
    }

    JsonArray songs(Collection<String> ids) {
        return arr(ids.stream().map(st.songs::get).filter(x -> x != null).collect(Collectors.toList()), this::song);
    }

    JsonObject album(Album a) { return album(a, false); }

    /** How many related albums the album detail carries; the rest are behind its "view all". */
    static final int RELATED_SHOWN = 3;

    /**
     * The full form (album detail) also carries songs, featured artists and related albums. Only a
     * store album has a price: a "0" price reads as free to download.
     */
    JsonObject album(Album a, boolean full) {
        List<Song> tracks = st.songsOfAlbum(a.id);
        List<Album> related = full ? st.relatedAlbums(a) : List.of();
        return obj("id", a.id, "name_mm", a.name, "name_eng", a.name, "name_en", a.name,
                "prices", a.store ? obj("id", a.id, "name", String.valueOf(a.price)) : JsonNull.INSTANCE, "image", img("album-" + a.id),
                "release_date", a.release_date, "copyright", a.copyright == null ? "(P) Melo Records" : a.copyright,
                "play_count", a.play_count, "view_count", a.view_count, "str_artists", st.artistNames(a.artists),
                "sub_menu", subMenu(a), "is_favourite", me != null && me.favAlbums.contains(a.id),
                "is_purchased", me != null && me.purchasedAlbums.contains(a.id), "number_of_track", tracks.size(),
                "deep_link", share("album", a.id), "gadialbum", gadi(a),
                "songs", full ? arr(tracks, this::song) : new JsonArray(), "artists", artists(a.artists),
                "feats", artists(a.feats), "popular_related_albums", arr(related.subList(0, Math.min(RELATED_SHOWN, related.size())), this::albumMini),
                "hasMore_album", related.size() > RELATED_SHOWN, "popular_album_count", related.size(), "type", a.type);
    }

    JsonObject albumMini(Album a) {
        return obj("id", a.id, "name_mm", a.name, "name_eng", a.name, "image", img("album-" + a.id), "str_artists", st.artistNames(a.artists));
    }

    JsonObject collection(Store.Collection c) {
        return obj("id", c.id, "albums", arr(c.albums.stream().map(st.albums::get).collect(Collectors.toList()), this::album),
                "name_mm", c.name, "name_eng", c.name, "image", img("collection-" + c.id), "status", "active", "message", "");
    }

    JsonObject playlist(Playlist p) {
        return obj("id", p.id, "name_mm", p.name, "name_eng", p.name, "uuid", "playlist-" + p.id, "image", img("playlist-" + p.id),
                "scheduled_date", p.release_date + " 00:00:00", "release_date", p.release_date, "description", p.description,
                "status", "active", "view_count", p.views, "is_followed", me != null && me.followPlaylists.contains(p.id),
                "follower_counts", p.followers, "deep_link", share("playlist", p.id));
    }

    JsonObject userPlaylist(UserPlaylist p) {
        String image = p.songs.isEmpty() ? img("userplaylist-" + p.id) : img("album-" + st.songs.get(p.songs.get(0)).album);
        return obj("id", String.valueOf(p.id), "user_id", String.valueOf(p.user), "name", p.name, "image", image,
                "description", p.description, "created_at", Store.ts(p.created), "updated_at", Store.ts(p.updated),
                "public", p.isPublic, "songs", songs(p.songs));
    }

    JsonObject category(String id) {
        Category c = st.categories.get(id);
        return obj("id", id, "name", c == null ? "" : c.name);
    }

    JsonObject video(Video v) {
        Song s = st.songs.get(v.song);
        return obj("id", v.id, "uuid", "video-" + v.id, "name_mm", v.name, "name_en", v.name, "category_id", Integer.parseInt(v.category),
                "image", img("video-" + v.id), "link", share("video", v.id), "youtube_link", v.clip_id,
                "song_id", v.song, "description", v.name + " by " + st.artistNames(s.artists), "views", v.views,
                "youtube_view", v.external_views, "str_artists", st.artistNames(s.artists), "islike", false,
                "cmt_count", 0, "created_at", v.created_at, "share_url", share("video", v.id), "category", category(v.category),
                "artists", artists(s.artists), "song", arr(List.of(s), this::song));
    }

    JsonObject videoPlaylist(VideoPlaylist p, boolean withVideos) {
        List<Video> vs = p.videos.stream().map(st.videos::get).collect(Collectors.toList());
        return obj("id", p.id, "name_mm", p.name, "name_en", p.name, "description", p.description, "image", img("vplaylist-" + p.id),
                "mobile_image", img("vplaylist-mobile-" + p.id), "video_count", vs.size(),
                "videos", withVideos ? arr(vs, this::video) : new JsonArray(), "created_at", p.created_at);
    }

    JsonObject live(Live l) {
        String when = Store.ts(st.startedAt.plusHours(l.scheduled_in_hours));
        String stream = l.live ? audio("live-" + l.id) : "";
        return obj("id", l.id, "url", stream, "status", l.status, "scheduled_date", when, "description", l.description,
                "created_at", Store.ts(st.startedAt.minusDays(2)), "updated_at", Store.ts(st.startedAt), "name", l.name,
                "image", img("live-" + l.id), "live", l.live, "stream_key", "live-" + l.id, "low", stream, "mid", stream,
                "high", stream, "deep_link", share("live", l.id));
    }

    JsonObject ad(Ad a) {
        return obj("id", a.id, "image", img("ad-" + a.id), "type", a.type, "type_id", a.type_id, "url", a.url);
    }

    JsonObject slider(Slider s) {
        return obj("id", s.id, "name", s.name, "link", s.link, "image", img("slider-" + s.id), "type", s.type, "type_id", s.type_id);
    }

    /** A home-section item; null when the id does not resolve. */
    JsonObject sectionItem(String type, String id) {
        String name, nameEn, desc = "", image, uuid = "", yt = "", artistsStr = "", audioUrl = "";
        boolean verified = false; int videoCount = 0;
        switch (type) {
            case "album": case "recent": {
                Album a = st.albums.get(id); if (a == null) return null;
                name = nameEn = a.name; artistsStr = desc = st.artistNames(a.artists); image = img("album-" + id);
                List<Song> t = st.songsOfAlbum(id); if (!t.isEmpty()) audioUrl = audio(t.get(0).id);
                break;
            }
            case "artist": {
                Artist a = st.artists.get(id); if (a == null) return null;
                name = nameEn = a.name; desc = a.description; image = img("artist-" + id); verified = a.verified;
                break;
            }
            case "genre": {
                Genre g = st.genres.get(id); if (g == null) return null;
                name = nameEn = g.name; desc = g.description; image = img("genre-" + id);
                break;
            }
            case "collection": {
                Store.Collection c = st.collections.get(id); if (c == null) return null;
                name = nameEn = c.name; desc = c.albums.size() + " albums"; image = img("collection-" + id);
                break;
            }
            case "playlist": {
                Playlist p = st.playlists.get(id); if (p == null) return null;
                name = nameEn = p.name; desc = p.description; image = img("playlist-" + id); uuid = "playlist-" + id;
                break;
            }
            case "video": {
                Video v = st.videos.get(id); if (v == null) return null;
                name = nameEn = v.name; image = img("video-" + id); yt = v.clip_id; uuid = "video-" + id;
                artistsStr = desc = st.artistNames(st.songs.get(v.song).artists);
                break;
            }
            case "video_playlist": {
                VideoPlaylist p = st.videoPlaylists.get(id); if (p == null) return null;
                name = nameEn = p.name; desc = p.description; image = img("vplaylist-" + id); videoCount = p.videos.size();
                break;
            }
            default: return null;
        }
        return obj("id", id, "image", image, "name", name, "name_en", nameEn, "description", desc, "type", type, "uuid", uuid,
                "is_verified", verified, "youtube_id", yt, "str_artists", artistsStr, "audio", audioUrl, "video_count", videoCount);
    }

    List<JsonObject> sectionItems(Section s) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : s.items) { JsonObject o = sectionItem(s.type, id); if (o != null) out.add(o); }
        return out;
    }

    JsonObject section(Section s, int order) {
        List<JsonObject> items = sectionItems(s);
        return obj("data", items.subList(0, Math.min(6, items.size())), "id", s.id, "order", order, "title", s.title,
                "type", s.type, "is_ordering", s.is_ordering, "hasMore_data", items.size() > 6);
    }

    JsonObject notification(Noti n) {
        boolean interested = me != null && me.interested.contains(n.id);
        return obj("id", n.id, "name", n.name, "description", n.description, "image", img("noti-" + n.id),
                "isLiked", interested, "is_read", me != null && me.readNotis.contains(n.id), "clickable", n.clickable,
                "type", n.type, "related_id", n.related_id, "related_uuid", n.related_id.isEmpty() ? "" : n.type + "-" + n.related_id,
                "url", "", "release_date", Store.ts(st.startedAt.minusDays(n.days_ago)), "upcoming", n.upcoming == null ? "" : n.upcoming,
                "artists", n.artists == null ? "" : n.artists, "intrest", interested ? 1 : 0, "share_url", share("notification", n.id));
    }

    long interestCount(Noti n) {
        return n.interested + st.users.values().stream().filter(u -> u.interested.contains(n.id)).count();
    }

    // ---- users ----
    JsonObject profile(User u) {
        JsonArray subs = new JsonArray();
        for (NotiSetting s : st.cat.notification_settings) {
            subs.add(obj("type", s.type, "subscribe", u.notiSubs.getOrDefault(s.type, true), "android_topic_name", s.android_topic_name,
                    "ios_topic_name", s.ios_topic_name, "label", s.label));
        }
        int q = "HIGH".equals(u.quality) ? 3 : "MEDIUM".equals(u.quality) ? 2 : 1;
        return obj("id", String.valueOf(u.id), "uuid", u.uuid, "name", u.name, "email", u.email, "phone", u.phone,
                "email_verified_at", u.email.isEmpty() ? "" : Store.ts(u.created), "created_at", Store.ts(u.created),
                "updated_at", Store.ts(u.updated), "avatar", u.avatar.isEmpty() ? img("avatar-" + u.id) : u.avatar,
                "remained_amount", u.coins, "streaming_quality", q, "subscription_day", u.subscribed() ? u.subDay : 0,
                "subscription_days_left", u.daysLeft(), "subscribe", u.subscribed(), "auto_renewal", u.subscribed() && u.autoRenewal,
                "user_streaming_quality", u.quality, "melo_registered", u.meloRegistered, "last_subscribe_platform", u.subPayment,
                "device_token", u.deviceToken, "notification", u.notification, "noti_sub_list", subs, "device", u.device,
                "end_date", u.subscribed() ? Store.ts(u.subEnd) : "", "social_provider_name", u.provider,
                "has_mpt_subscription", u.subscribed() && u.hasMpt);
    }

    /** Another user's profile as shown next to a comment: no contact details. */
    JsonObject publicProfile(int userId) {
        User u = st.users.get(userId);
        if (u == null) return null;
        JsonObject o = profile(u);
        for (String k : new String[]{"email", "phone", "device_token", "device"}) o.addProperty(k, "");
        return o;
    }

    JsonObject comment(Comment c) {
        List<Comment> replies = st.comments.values().stream().filter(r -> r.parent == c.id).collect(Collectors.toList());
        JsonElement reply = replies.isEmpty() ? JsonNull.INSTANCE : comment(replies.get(replies.size() - 1));
        return obj("id", String.valueOf(c.id), "comment_body", c.body, "comment_parent", c.parent == 0 ? "" : String.valueOf(c.parent),
                "user_id", String.valueOf(c.user), "song_id", c.song, "video_id", "", "live_id", "", "created_at", Store.ts(c.at),
                "date", Store.DAY.format(c.at), "user", publicProfile(c.user), "like", String.valueOf(c.likes.size()),
                "is_liked", me != null && c.likes.contains(me.id), "is_user_comment", me != null && c.user == me.id,
                "reply_no", String.valueOf(replies.size()), "reply", reply);
    }

    JsonObject commentResponse(Comment c) {
        return obj("id", String.valueOf(c.id), "comment_body", c.body, "comment_parent", c.parent == 0 ? "" : String.valueOf(c.parent),
                "user_id", String.valueOf(c.user), "song_id", c.song, "created_at", Store.ts(c.at), "date", Store.DAY.format(c.at),
                "user", publicProfile(c.user));
    }

    JsonObject provider(Provider p, boolean withPlans) {
        return obj("id", p.id, "name", p.name, "label", p.label, "description", p.description,
                "plans", withPlans ? arr(p.plans, pl -> obj("id", pl.id, "label", pl.label, "amount", pl.amount, "day", pl.day,
                        "custom_order", pl.custom_order)) : new JsonArray(), "premium_type", p.premium_type);
    }

    JsonObject txn(Txn t) {
        return obj("id", t.id, "amount", String.valueOf(t.amount), "payment_service", t.paymentService, "type", t.type,
                "name", t.name, "created_at", Store.ts(t.at));
    }

    JsonObject coin(Coin c) {
        return obj("id", c.id, "sender_id", c.sender, "receiver_id", c.receiver, "amount", c.amount, "type", c.type,
                "created_at", Store.ts(c.at));
    }

    static String now() { return Store.ts(LocalDateTime.now()); }
}
