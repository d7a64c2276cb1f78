// Stand-in for the Melo app's REST server (stubs/, used by the launcher and the tests).
// The /api/v2 endpoints of the app's 12 API service interfaces, answered from the in-memory Store.
package stubserver;

import static stubserver.StubServer.bad;
import static stubserver.StubServer.http;
import static stubserver.Views.arr;
import static stubserver.Views.melo;
import static stubserver.Views.obj;
import static stubserver.Views.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import stubserver.StubServer.Fail;
import stubserver.StubServer.Part;
import stubserver.StubServer.Req;
import stubserver.Store.*;

final class Api {
    private final Store st;

    Api(Store st) { this.st = st; }

    // ---- small helpers ----
    private static <T> List<T> rev(Collection<T> c) { List<T> l = new ArrayList<>(c); Collections.reverse(l); return l; }

    private static boolean has(String text, String kw) { return text != null && text.toLowerCase(Locale.ROOT).contains(kw); }

    private static boolean blank(String s) { return s == null || s.isBlank(); }

    private Album album(String id) { Album a = st.albums.get(id); if (a == null) throw http(404, "Album not found."); return a; }

    private Song song(String id) { Song s = st.songs.get(id); if (s == null) throw http(404, "Song not found."); return s; }

    private <T> List<T> ids(Collection<String> ids, Map<String, T> m) {
        return ids.stream().map(m::get).filter(x -> x != null).collect(Collectors.toList());
    }

    private Comment comment(String id) {
        try { return st.comments.get(Integer.parseInt(id)); } catch (NumberFormatException e) { return null; }
    }

    private UserPlaylist myPlaylist(User u, String id) {
        UserPlaylist p;
        try { p = st.userPlaylists.get(Integer.parseInt(id)); } catch (NumberFormatException e) { p = null; }
        return p != null && p.user == u.id ? p : null;
    }

    private static JsonObject login(Views v, Store st, User u, String message) {
        return obj("user", v.profile(u), "status", 200, "token", st.login(u), "message", message);
    }

    private static JsonObject loginFail(String message) { return obj("user", null, "status", 400, "token", "", "message", message); }

    void register(StubServer s) {
        albums(s); artists(s); auth(s); comments(s); genres(s); meloApi(s); notifications(s); payments(s); playlists(s);
        search(s); songsAndVideos(s);
    }

    // ---- AlbumService ----
    private void albums(StubServer s) {
        s.route("GET", "/api/v2/album/top", r -> arr(st.cat.albums.stream()
                .sorted(Comparator.comparingInt((Album a) -> a.play_count).reversed()).limit(10).collect(Collectors.toList()), r.v::album));
        s.route("GET", "/api/v2/album", r -> {
            String type = r.inOr("type", ""), kw = r.inOr("search", "").trim().toLowerCase(Locale.ROOT);
            Predicate<Album> f = type.equals("store") ? a -> a.store : type.equals("streaming") ? a -> a.streaming
                    : type.equals("free") ? a -> a.free : a -> true;
            Comparator<Album> byDate = Comparator.comparing(a -> a.release_date);
            List<Album> list = st.cat.albums.stream().filter(f)
                    .filter(a -> kw.isEmpty() || has(a.name, kw) || has(st.artistNames(a.artists), kw))
                    .sorted("oldest".equals(r.q("sorting_type")) ? byDate : byDate.reversed()).collect(Collectors.toList());
            return r.v.page(list, r.page(), "api/v2/album?type=" + type, r.v::album);
        });
        s.route("GET", "/api/v2/cms/collection", r -> arr(st.cat.collections, r.v::collection));
        s.route("GET", "/api/v2/album-list/{id}", r -> {
            Store.Collection c = st.collections.get(r.var("id"));
            if (c == null) throw http(404, "Collection not found.");
            return r.v.collection(c);
        });
        s.route("GET", "/api/v2/new/album/{id}", r -> {
            Album a = album(r.var("id"));
            a.view_count++;
            return r.v.album(a, true);
        });
        s.route("GET", "/api/v2/album/{id}/seeMore", r ->
                r.v.page(st.relatedAlbums(album(r.var("id"))), r.page(), "api/v2/album/" + r.var("id") + "/seeMore?type=1", r.v::albumMini));
        s.route("POST", "/api/v2/album/{id}/favourite", r -> {
            User u = r.need();
            Album a = album(r.var("id"));
            if (!u.favAlbums.remove(a.id)) u.favAlbums.add(a.id);
            return r.v.album(a);
        });
        s.route("GET", "/api/v2/user/album/favourite", r ->
                r.v.page(ids(rev(r.need().favAlbums), st.albums), r.page(), "api/v2/user/album/favourite", r.v::album));
        s.route("GET", "/api/v2/user/album/ordered", r ->
                r.v.page(ids(rev(r.need().purchasedAlbums), st.albums), r.page(), "api/v2/user/album/ordered", r.v::album));
        s.route("GET", "/api/v2/artist/{id}/albums", r ->
                r.v.page(st.albumsOfArtist(r.var("id")), r.page(), "api/v2/artist/" + r.var("id") + "/albums", r.v::album));
        s.route("GET", "/api/v2/artist/{id}/featuring-albums", r ->
                r.v.page(st.featuringAlbums(r.var("id")), r.page(), "api/v2/artist/" + r.var("id") + "/featuring-albums", r.v::album));
    }

    // ---- ArtistService ----
    private List<Artist> topArtists() {
        return st.cat.artists.stream().sorted(Comparator.comparingLong((Artist a) -> a.followers).reversed()).collect(Collectors.toList());
    }

    private void artists(StubServer s) {
        s.route("GET", "/api/v2/artist", r ->
                r.v.page("top".equals(r.q("type")) ? topArtists() : st.cat.artists, r.page(), "api/v2/artist", r.v::artist));
        s.route("GET", "/api/v2/me/followed-artists", r -> melo(arr(ids(rev(r.need().followArtists), st.artists), r.v::artist), ""));
        s.route("GET", "/api/v2/me/recommended-artists", r -> melo(arr(topArtists().stream()
                .filter(a -> r.user == null || !r.user.followArtists.contains(a.id)).limit(10).collect(Collectors.toList()), r.v::artist), ""));
        s.route("GET", "/api/v2/artist/top", r -> melo(arr(topArtists().stream().limit(10).collect(Collectors.toList()), r.v::artist), ""));
        s.route("GET", "/api/v2/artist/{id}/seeMore", r -> {
            String id = r.var("id"), path = "api/v2/artist/" + id + "/seeMore?type=" + r.q("type");
            if ("2".equals(r.q("type"))) return r.v.page(st.playlistsOfArtist(id), r.page(), path, r.v::playlist);
            return r.v.page(st.videosOfArtist(id), r.page(), path, r.v::video);
        });
        s.route("POST", "/api/v2/follow-artist", r -> {
            User u = r.need();
            Artist a = st.artists.get(r.inOr("artist_id", ""));
            if (a == null) throw http(404, "Artist not found.");
            boolean followed = !u.followArtists.remove(a.id);
            if (followed) u.followArtists.add(a.id);
            a.followers = Math.max(0, a.followers + (followed ? 1 : -1));
            return obj("status", 200, "message", followed ? "You follow " + a.name + "." : "You unfollowed " + a.name + ".",
                    "followed", followed, "artist", r.v.artist(a));
        });
        s.route("GET", "/api/v2/artist/{id}", r -> {
            Artist a = st.artists.get(r.var("id"));
            if (a == null) throw http(404, "Artist not found.");
            JsonObject o = r.v.artist(a);
            List<Song> songs = st.songsOfArtist(a.id);
            songs.sort(Comparator.comparingInt((Song x) -> x.clicks).reversed());
            List<Album> own = st.albumsOfArtist(a.id), feat = st.featuringAlbums(a.id);
            List<Video> videos = st.videosOfArtist(a.id);
            List<Playlist> pls = st.playlistsOfArtist(a.id);
            o.add("songs", arr(songs.subList(0, Math.min(10, songs.size())), r.v::song));
            o.addProperty("album_counts", own.size());
            o.add("albums", arr(own.subList(0, Math.min(6, own.size())), r.v::album));
            o.addProperty("feat_artist_albums_count", feat.size());
            o.add("feat_artist_albums", arr(feat.subList(0, Math.min(6, feat.size())), r.v::album));
            o.addProperty("hasMore_video", videos.size() > 6);
            o.addProperty("total_video", videos.size());
            o.add("videos", arr(videos.subList(0, Math.min(6, videos.size())), r.v::video));
            o.addProperty("hasMore_playlist", pls.size() > 6);
            o.addProperty("total_playlist", pls.size());
            o.add("playlists", arr(pls.subList(0, Math.min(6, pls.size())), r.v::playlist));
            o.add("genre_categories", arr(ids(a.genres, st.genres), r.v::genre));
            return o;
        });
    }

    // ---- AuthService ----
    private void auth(StubServer s) {
        s.route("POST", "/api/v2/register", r -> {
            String name = r.inOr("name", "").trim(), email = r.inOr("email", "").trim(), pw = r.inOr("password", "");
            String conf = r.in("password_confirmation");
            Map<String, List<String>> errors = new LinkedHashMap<>();
            if (name.isEmpty()) errors.put("name", List.of("The name field is required."));
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) errors.put("email", List.of("The email must be a valid email address."));
            else if (st.byEmail(email) != null) errors.put("email", List.of("The email has already been taken."));
            if (pw.length() < 6) errors.put("password", List.of("The password must be at least 6 characters."));
            else if (conf != null && !conf.equals(pw)) errors.put("password", List.of("The password confirmation does not match."));
            if (!errors.isEmpty()) {
                JsonObject e = new JsonObject();
                errors.forEach((k, v) -> e.add(k, Views.el(v)));
                throw new Fail(422, obj("message", errors.values().iterator().next().get(0), "errors", e));
            }
            User u = st.newUser(name, email, "", "email");
            u.password = pw;
            u.meloRegistered = true;
            return r.v.profile(u);
        });
        s.route("POST", "/api/v2/login", r -> {
            User u = st.byEmail(r.in("email"));
            String pw = r.inOr("password", "");
            if (u == null || pw.isEmpty() || !pw.equals(u.password)) return loginFail("These credentials do not match our records.");
            return login(r.v, st, u, "Login successful.");
        });
        s.route("POST", "/api/v2/auth/facebook/new", r -> social(r, "test-facebook:", "facebook"));
        s.route("POST", "/api/v2/auth/new-google", r -> social(r, "test-google:", "google"));
        s.route("POST", "/api/v2/auth/phone/request-otp", r -> {
            String phone = r.inOr("phone", "").trim();
            if (!Store.isMptNumber(phone)) return obj("status", 400, "message", "Please enter a valid mobile number.");
            String code = Store.otpCode();
            st.otps.put(Store.normalizePhone(phone), code);
            System.out.println("[melo-stub] OTP for " + phone + ": " + code);
            return obj("status", 200, "message", "An OTP code was sent to " + phone + ".");
        });
        s.route("POST", "/api/v2/auth/phone/verify-otp", r -> {
            String phone = Store.normalizePhone(r.inOr("phone", "").trim()), otp = r.inOr("otp", "").trim();
            String code = st.otps.get(phone);
            if (code == null || !code.equals(otp)) return loginFail("The OTP code is incorrect.");
            st.otps.remove(phone);
            User u = st.byPhone(phone);
            if (u == null) u = st.newUser("Melo Listener", "", r.inOr("phone", "").trim(), "mpt");
            return login(r.v, st, u, "Login successful.");
        });
        s.route("POST", "/api/v2/me/delete", r -> {
            User u = r.need();
            for (Comment c : new ArrayList<>(st.comments.values())) if (c.user == u.id && st.comments.containsKey(c.id)) st.deleteComment(c);
            st.comments.values().forEach(c -> c.likes.remove(u.id));
            st.deleteUser(u);
            return obj("status", 200, "success", true, "message", "Your account has been deleted.");
        });
    }

    private Object social(Req r, String prefix, String provider) {
        String token = r.inOr("token", "").trim();
        String email = token.startsWith(prefix) ? token.substring(prefix.length()).trim() : "";
        if (!email.matches("[^@\\s]+@[^@\\s]+")) return loginFail("Social sign-in failed: the token was not accepted.");
        User u = st.byEmail(email);
        if (u == null) {
            String local = email.substring(0, email.indexOf('@'));
            u = st.newUser(local.isEmpty() ? "Melo Listener" : Character.toUpperCase(local.charAt(0)) + local.substring(1), email, "", provider);
        }
        return login(r.v, st, u, "Login successful.");
    }

    // ---- CommentService ----
    private void comments(StubServer s) {
        s.route("GET", "/api/v2/comment/{id}/song", r -> {
            String song = r.var("id");
            if (!st.songs.containsKey(song)) throw bad("Song not found.");
            List<Comment> list = rev(st.comments.values().stream().filter(c -> c.song.equals(song) && c.parent == 0).collect(Collectors.toList()));
            return r.v.page(list, r.page(), "api/v2/comment/" + song + "/song", r.v::comment);
        });
        s.route("GET", "/api/v2/comment/{id}/reply", r -> {
            Comment parent = comment(r.var("id"));
            if (parent == null) throw bad("Comment not found.");
            List<Comment> list = st.comments.values().stream().filter(c -> c.parent == parent.id).collect(Collectors.toList());
            return r.v.page(list, r.page(), "api/v2/comment/" + parent.id + "/reply", r.v::comment);
        });
        s.route("POST", "/api/v2/comment", r -> {
            User u = r.need();
            String body = r.inOr("comment_body", "").trim(), songId = r.inOr("song_id", ""), parentId = r.inOr("comment_parent", "");
            if (body.isEmpty()) throw bad("The comment body is required.");
            if (!st.songs.containsKey(songId)) throw bad("Song not found.");
            int parent = 0;
            if (!parentId.isBlank()) {
                Comment p = comment(parentId);
                if (p == null || !p.song.equals(songId)) throw bad("The comment you reply to does not exist.");
                parent = p.parent == 0 ? p.id : p.parent;
            }
            Comment c = st.addComment(u.id, songId, body, parent);
            return melo(r.v.commentResponse(c), parent == 0 ? "Comment posted." : "Reply posted.");
        });
        s.route("DELETE", "/api/v2/comment/{id}", r -> {
            User u = r.need();
            Comment c = comment(r.var("id"));
            if (c == null) throw bad("Comment not found.");
            if (c.user != u.id) throw bad("You can only delete your own comments.");
            st.deleteComment(c);
            return melo(obj("status", true), "Comment deleted.");
        });
        s.route("PATCH", "/api/v2/comment/{id}", r -> {
            User u = r.need();
            Comment c = comment(r.var("id"));
            if (c == null) throw http(404, "Comment not found.");
            if (c.user != u.id) throw http(400, "You can only edit your own comments.");
            String body = r.inOr("comment_body", "").trim();
            if (body.isEmpty()) throw http(400, "The comment body is required.");
            c.body = body;
            return r.v.comment(c);
        });
        s.route("POST", "/api/v2/comment/{id}/like", r -> {
            User u = r.need();
            Comment c = comment(r.var("id"));
            if (c == null) throw http(404, "Comment not found.");
            if (!c.likes.remove(u.id)) c.likes.add(u.id);
            return r.v.comment(c);
        });
    }

    // ---- GenreService ----
    private Genre genre(String id, boolean inBody) {
        Genre g = st.genres.get(id);
        if (g == null) throw inBody ? bad("Genre not found.") : http(404, "Genre not found.");
        return g;
    }

    private void genres(StubServer s) {
        s.route("GET", "/api/v2/genre/{id}/detail", r -> {
            Genre g = genre(r.var("id"), true);
            int limit;
            try { limit = Math.max(1, Integer.parseInt(r.inOr("limit", "10"))); } catch (NumberFormatException e) { limit = 10; }
            List<Album> al = st.albumsOfGenre(g.id);
            List<Artist> ar = st.artistsOfGenre(g.id);
            return melo(obj("total_album", al.size(), "total_artist", ar.size(), "hasMore_album", al.size() > limit,
                    "hasMore_artist", ar.size() > limit, "genre", r.v.genre(g),
                    "albums", arr(al.subList(0, Math.min(limit, al.size())), r.v::album),
                    "artists", arr(ar.subList(0, Math.min(limit, ar.size())), r.v::artist)), "");
        });
        s.route("GET", "/api/v2/genre/{id}/seeMore", r -> {
            Genre g = genre(r.var("id"), true);
            String path = "api/v2/genre/" + g.id + "/seeMore?type=" + r.q("type");
            if ("2".equals(r.q("type"))) return r.v.page(st.artistsOfGenre(g.id), r.page(), path, r.v::artist);
            return r.v.page(st.albumsOfGenre(g.id), r.page(), path, r.v::album);
        });
        s.route("GET", "/api/v2/genre", r -> melo(arr(st.cat.genres, r.v::genre), ""));
    }

    // ---- MeloApiService ----
    private void meloApi(StubServer s) {
        s.route("GET", "/api/v2/user/recent-song", r ->
                r.v.page(ids(r.need().recent, st.songs), r.page(), "api/v2/user/recent-song", r.v::song));
        s.route("GET", "/api/v2/home", r -> {
            JsonArray recents = new JsonArray();
            if (r.user != null) {
                LinkedHashSet<String> albumIds = new LinkedHashSet<>();
                for (Song x : ids(r.user.recent, st.songs)) albumIds.add(x.album);
                albumIds.stream().limit(10).forEach(id -> recents.add(r.v.sectionItem("album", id)));
            }
            JsonArray sections = new JsonArray();
            int order = 1;
            for (Section sec : st.cat.sections) sections.add(r.v.section(sec, order++));
            JsonArray top = new JsonArray();
            for (Top t : st.cat.weekly_top) top.add(r.v.song(st.songs.get(t.song), t.state));
            return obj("sliders", arr(st.cat.sliders, r.v::slider), "recents", recents, "sections", sections,
                    "top_charts", obj("label", "Weekly Top 10", "data", top));
        });
        s.route("GET", "/api/v2/pick-for-you", r -> {
            List<Song> list = st.cat.songs.stream().filter(x -> { Album a = st.albums.get(x.album); return a.free || a.streaming; })
                    .filter(x -> r.user == null || !r.user.recent.contains(x.id))
                    .sorted(Comparator.comparingInt((Song x) -> x.clicks).reversed()).skip(5).limit(10).collect(Collectors.toList());
            return melo(arr(list, r.v::song), "");
        });
        s.route("POST", "/api/v2/song/{id}/recent", r -> {
            User u = r.need();
            Song x = st.songs.get(r.var("id"));
            if (x == null) throw bad("Song not found.");
            u.recent.remove(x.id);
            u.recent.add(0, x.id);
            while (u.recent.size() > 50) u.recent.remove(50);
            x.clicks++;
            return melo(r.v.song(x), "Saved to recently played.");
        });
        s.route("POST", "/api/v2/song/{id}/favourite", r -> {
            User u = r.need();
            Song x = song(r.var("id"));
            if (!u.favSongs.remove(x.id)) u.favSongs.add(x.id);
            return r.v.song(x);
        });
        s.route("GET", "/api/v2/user/song/favourite", r ->
                r.v.page(ids(rev(r.need().favSongs), st.songs), r.page(), "api/v2/user/song/favourite", r.v::song));
        s.route("GET", "/api/v2/user/song/ordered", r -> {
            List<Song> list = new ArrayList<>();
            for (String a : rev(r.need().purchasedAlbums)) list.addAll(st.songsOfAlbum(a));
            return r.v.page(list, r.page(), "api/v2/user/song/ordered", r.v::song);
        });
        s.route("GET", "/api/v2/home-section/{id}/detail", r -> {
            Section sec = st.sections.get(r.var("id"));
            if (sec == null) throw bad("Section not found.");
            return r.v.page(r.v.sectionItems(sec), r.page(), "api/v2/home-section/" + sec.id + "/detail", x -> x);
        });
        s.route("GET", "/api/v2/ringtunes/{id}", r -> {
            Album a = album(r.var("id"));
            JsonArray rts = new JsonArray();
            if (a.ringtune != null) for (Partner p : a.ringtune.partners) {
                rts.add(obj("partner_name", p.partner_name, "sms_code", p.sms_code, "ringtune_tracks", arr(p.tracks,
                        t -> obj("name", t.name, "name_mm", t.name_mm, "code1", t.code1, "code2", t.code2, "code3", t.code3))));
            }
            return obj("album", r.v.album(a, true), "ringtunes", rts);
        });
        s.route("GET", "/api/v2/popus-ads", r -> {
            if (st.cat.ads.isEmpty()) throw bad("No ads right now.");
            return melo(r.v.ad(st.cat.ads.get(0)), "");
        });
        s.route("GET", "/api/v2/version/android", r -> {
            Version v = st.cat.version;
            return melo(obj("name", v.name, "code", v.code, "type", v.type, "description", v.description, "force_update", v.force_update), "");
        });
        s.route("POST", "/api/v2/me/avatar", r -> {
            User u = r.need();
            Part p = r.parts.get("avatar");
            if (p == null || p.bytes.length == 0) throw http(400, "The avatar field is required.");
            String type = p.contentType.startsWith("image/") && !p.contentType.equals("image/*") ? p.contentType : guessImageType(p);
            String key = u.id + "-" + st.nextAvatar++ + "." + type.substring(6).replaceAll("[^a-z0-9]", "");
            Avatar a = new Avatar();
            a.contentType = type;
            a.bytes = p.bytes;
            st.avatars.put(key, a);
            u.avatar = r.base + "media/avatar/" + key;
            u.updated = LocalDateTime.now();
            return r.v.profile(u);
        });
        s.route("POST", "/api/v2/me/update", r -> {
            User u = r.need();
            String name = r.inOr("name", "").trim(), phone = r.inOr("phone", "").trim();
            String q = r.inOr("user_streaming_quality", u.quality).trim().toUpperCase(Locale.ROOT);
            if (name.isEmpty()) throw bad("The name field is required.");
            if (!List.of("LOW", "MEDIUM", "HIGH").contains(q)) throw bad("Unknown streaming quality: " + q);
            u.name = name;
            u.phone = phone;
            u.quality = q;
            u.updated = LocalDateTime.now();
            return melo(r.v.profile(u), "Your profile has been updated.");
        });
        s.route("GET", "/api/v2/me", r -> r.v.profile(r.need()));
        s.route("POST", "/api/v2/me/password/update", r -> {
            User u = r.need();
            String cur = r.inOr("current_password", ""), pw = r.inOr("password", ""), conf = r.in("password_confirmation");
            String err = !u.meloRegistered ? "Only email accounts have a password."
                    : !cur.equals(u.password) ? "The current password is incorrect."
                    : pw.length() < 6 ? "The password must be at least 6 characters."
                    : conf != null && !conf.equals(pw) ? "The password confirmation does not match." : null;
            if (err != null) throw new Fail(400, obj("message", err, "success", false));
            u.password = pw;
            u.updated = LocalDateTime.now();
            return obj("message", "Your password has been changed.", "success", true);
        });
        s.route("POST", "/api/v2/device-token/{token}", r -> {
            User u = r.need();
            u.deviceToken = r.var("token");
            u.device = r.inOr("device", "android");
            return obj("success", true, "status", true, "message", "Device token saved.");
        });
        s.route("POST", "/api/v2/generate-deep-link", r -> {
            String type = r.inOr("type", "album_song"), id = r.inOr("type_id", "");
            if (!st.songs.containsKey(id)) throw bad("Song not found.");
            return melo(r.v.share("album_song".equals(type) ? "song" : type, id), "Deep link generated.");
        });
        s.route("POST", "/api/v2/notification/toggle", r -> {
            User u = r.need();
            u.notification = !u.notification;
            return r.v.profile(u);
        });
        s.route("GET", "/api/v2/song/{id}/by-artist", r -> {
            if (!st.artists.containsKey(r.var("id"))) throw bad("Artist not found.");
            return r.v.page(st.songsOfArtist(r.var("id")), r.page(), "api/v2/song/" + r.var("id") + "/by-artist", r.v::song);
        });
        s.route("GET", "/api/v2/song/{id}/by-genre", r -> {
            Genre g = genre(r.var("id"), true);
            return r.v.page(st.songsOfGenre(g.id), r.page(), "api/v2/song/" + g.id + "/by-genre", r.v::song);
        });
    }

    private static String guessImageType(Part p) {
        byte[] b = p.bytes;
        if (b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return "image/png";
    }

    // ---- NotificationService ----
    private Noti noti(String id) { Noti n = st.notis.get(id); if (n == null) throw http(404, "Notification not found."); return n; }

    private void notifications(StubServer s) {
        s.route("POST", "/api/v2/like-notifications/{id}", r -> {
            User u = r.need();
            Noti n = noti(r.var("id"));
            boolean now = !u.interested.remove(n.id);
            if (now) u.interested.add(n.id);
            return obj("status", now, "count", r.v.interestCount(n));
        });
        s.route("POST", "/api/v2/read-notifications", r -> {
            User u = r.need();
            u.readNotis.addAll(st.notis.keySet());
            return obj("status", true, "message", "All notifications are read.");
        });
        s.route("POST", "/api/v2/noti-subscribe", r -> {
            User u = r.need();
            String type = r.inOr("type", "");
            if (!u.notiSubs.containsKey(type)) throw http(400, "Unknown notification type: " + type);
            boolean now = !u.notiSubs.get(type);
            u.notiSubs.put(type, now);
            return obj("status", 200, "success", true, "subscribe", now, "message", (now ? "Subscribed to " : "Unsubscribed from ") + type + ".");
        });
        s.route("POST", "/api/v2/read-notifications/{id}", r -> {
            User u = r.need();
            u.readNotis.add(noti(r.var("id")).id);
            return obj("status", true);
        });
        s.route("GET", "/api/v2/notifications/all", r -> {
            List<Noti> list = st.cat.notifications.stream().sorted(Comparator.comparingInt(n -> n.days_ago)).collect(Collectors.toList());
            return r.v.page(list, r.page(), "api/v2/notifications/all", r.v::notification);
        });
        s.route("GET", "/api/v2/notification/{id}", r -> r.v.notification(noti(r.var("id"))));
    }

    // ---- PaymentService ----
    private Order order(User u, String provider, JsonObject item, boolean typed) {
        if (item == null) throw http(400, "The item field is required.");
        String type = typed && item.has("type") ? item.get("type").getAsString() : "subscription";
        String id = item.has("id") && !item.get("id").isJsonNull() ? item.get("id").getAsString() : "";
        Order o = new Order();
        if (type.equals("album")) {
            Album a = st.albums.get(id);
            if (a == null || !a.store || a.price <= 0) throw http(400, "This album is not sold in the store.");
            if (u.purchasedAlbums.contains(a.id)) throw http(400, "You already own this album.");
            o.amount = a.price;
        } else if (type.equals("subscription")) {
            Plan p = st.plan(id);
            if (p == null) throw http(400, "Unknown subscription plan.");
            o.amount = p.amount;
        } else {
            throw http(400, "Unknown item type: " + type);
        }
        o.id = "ORD-" + (1000 + st.nextOrder++);
        o.provider = provider; o.itemType = type; o.itemId = id; o.user = u.id; o.at = LocalDateTime.now();
        st.orders.put(o.id, o);
        return o;
    }

    private static JsonObject item(Req r) {
        JsonElement e = r.json.get("item");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private void payments(StubServer s) {
        s.route("GET", "/api/v2/me/transactions", r -> r.v.page(r.need().txns, r.page(), "api/v2/me/transactions", r.v::txn));
        s.route("GET", "/api/v2/me/coin/history", r -> r.v.page(r.need().coinHist, r.page(), "api/v2/me/coin/history", r.v::coin));
        s.route("GET", "/api/v2/me/current-subscription", r -> {
            User u = r.need();
            if (!u.subscribed()) throw bad("You do not have an active subscription.");
            Plan p = st.plan(u.subPlan);
            Provider pr = st.provider(u.subPayment);
            String label = p == null ? u.subDay + " days" : p.label;
            return melo(obj("current_plan_id", u.subPlan, "current_plan_label", label,
                    "current_plan_namel", "Melo Premium (" + label + ")", "payment_name", u.subPayment,
                    "payment_label", pr == null ? u.subPayment : pr.label, "is_auto_renewal", u.autoRenewal,
                    "premium_type", pr == null ? "one_time" : pr.premium_type, "end_date", Store.ts(u.subEnd)), "");
        });
        s.route("POST", "/api/v2/album/{id}/purchase", r -> {
            User u = r.need();
            Album a = st.albums.get(r.var("id"));
            String err = a == null ? "Album not found."
                    : !a.store || a.price <= 0 ? "This album is not sold in the store."
                    : u.purchasedAlbums.contains(a.id) ? "You already own this album."
                    : u.coins < a.price ? "Not enough coins: " + a.name + " costs " + a.price + " coins and you have " + u.coins + "." : null;
            if (err != null) return obj("status", 400, "message", err, "item_name", "");
            u.coins -= a.price;
            u.purchasedAlbums.add(a.id);
            st.addTxn(u, "coin", "album", a.name, a.price);
            st.addCoin(u, "purchase_album", a.price);
            return obj("status", 200, "message", "You bought " + a.name + ".", "item_name", a.name);
        });
        s.route("POST", "/api/v2/subscribe", r -> {
            User u = r.need();
            Plan p = st.plan(r.inOr("subscription_id", ""));
            if (p == null) return obj("remained_amount", u.coins, "end_at", "", "status", 400, "message", "Unknown subscription plan.");
            if (u.coins < p.amount) {
                return obj("remained_amount", u.coins, "end_at", "", "status", 400,
                        "message", "Not enough coins: " + p.label + " costs " + p.amount + " coins and you have " + u.coins + ".");
            }
            u.coins -= p.amount;
            st.extendSubscription(u, p.id, "coin", p.day);
            u.autoRenewal = false;
            u.hasMpt = false;
            st.addTxn(u, "coin", "subscription", p.label, p.amount);
            st.addCoin(u, "purchase_subscription", p.amount);
            return obj("remained_amount", u.coins, "end_at", Store.ts(u.subEnd), "status", 200,
                    "message", "You are subscribed until " + Store.DAY.format(u.subEnd) + ".");
        });
        s.route("POST", "/api/v2/qrs/scan-qr", r -> {
            User u = r.need();
            String code = r.inOr("code", "").trim(), hash = r.inOr("hash_value", "").trim();
            if (hash.isEmpty()) throw new Fail(422, obj("status", 400, "message", "This code could not be verified."));
            Redeem rd = st.cat.redeem_codes.stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElse(null);
            if (rd == null) throw new Fail(422, obj("status", 400, "message", "This code is not valid."));
            if (rd.used) throw new Fail(422, obj("status", 400, "message", "This code has already been used."));
            rd.used = true;
            List<String> got = new ArrayList<>();
            if (rd.coins > 0) {
                u.coins += rd.coins;
                st.addCoin(u, "qr_promo", rd.coins);
                got.add(rd.coins + " coins");
            }
            if (rd.days > 0) {
                st.extendSubscription(u, u.subscribed() ? u.subPlan : "", u.subscribed() && !u.subPayment.isEmpty() ? u.subPayment : "coin", rd.days);
                got.add(rd.days + " days of Melo Premium");
            }
            return obj("status", 200, "message", "You received " + String.join(" and ", got) + ".");
        });
        s.route("GET", "/api/v2/payment/providers", r -> {
            String type = r.inOr("type", "");
            if (!type.equals("album") && !type.equals("subscription")) throw bad("Unknown purchase type: " + type);
            return melo(arr(st.cat.providers.stream().filter(p -> p.types.contains(type)).collect(Collectors.toList()),
                    p -> r.v.provider(p, type.equals("subscription"))), "");
        });
        s.route("POST", "/api/v2/payment/mpt/create-order", r -> {
            Order o = order(r.need(), "mpt", item(r), false);
            return obj("url", r.base + "pay/" + o.id, "order_id", o.id, "status", 200, "message", "");
        });
        s.route("GET", "/api/v2/payment/mpt/check-order", r -> {
            User u = r.need();
            Order o = st.orders.get(r.inOr("order_id", ""));
            if (o == null || o.user != u.id) throw http(404, "Order not found.");
            return obj("status", o.state.equals("paid") ? "1" : "0", "order_id", o.id, "message", "Order is " + o.state + ".");
        });
        s.route("POST", "/api/v2/payment/mpt/unsubscribe", r -> {
            User u = r.need();
            u.hasMpt = false;
            u.autoRenewal = false;
            return obj("status", 200, "success", true, "message", "Your carrier-billed subscription will not renew.");
        });
        s.route("POST", "/api/v2/payment/kbzpay/create-order", r -> {
            Order o = order(r.need(), "kbzpay", item(r), true);
            String nonce = Store.token().substring(0, 32), prepay = "PP" + Store.token().substring(0, 24);
            String sign = Store.token().toUpperCase(Locale.ROOT);
            String info = "appid=melo-test&merch_code=200000&nonce_str=" + nonce + "&prepay_id=" + prepay
                    + "&timestamp=" + (System.currentTimeMillis() / 1000);
            JsonObject inner = obj("result", "SUCCESS", "code", "0", "msg", "success", "merch_order_id", o.id, "prepay_id", prepay,
                    "nonce_str", nonce, "sign_type", "SHA256", "sign", sign);
            return obj("response", obj("response", inner), "new_sign", Store.token().toUpperCase(Locale.ROOT), "nonce_str", nonce,
                    "orderInfo", info);
        });
        s.route("POST", "/api/v2/payment/dinger/card/create-order", r ->
                obj("prebuilt_url", r.base + "pay/" + order(r.need(), "dinger_card", item(r), true).id));
        s.route("POST", "/api/v2/payment/dinger/online/create-order", r ->
                obj("prebuilt_url", r.base + "pay/" + order(r.need(), "dinger_online", item(r), true).id));
    }

    // ---- PlaylistService ----
    private UserPlaylist newPlaylist(Req r, User u) {
        String name = r.inOr("name", "").trim();
        if (name.isEmpty()) throw http(400, "The name field is required.");
        UserPlaylist p = new UserPlaylist();
        p.id = st.nextPlaylist++; p.user = u.id; p.name = name; p.description = r.inOr("description", "");
        try { p.isPublic = Integer.parseInt(r.inOr("public", "0").trim()) != 0 ? 1 : 0; } catch (NumberFormatException e) { p.isPublic = 0; }
        p.created = p.updated = LocalDateTime.now();
        return p;
    }

    private List<UserPlaylist> playlistsOf(User u) {
        return rev(st.userPlaylists.values().stream().filter(p -> p.user == u.id).collect(Collectors.toList()));
    }

    private void playlists(StubServer s) {
        s.route("GET", "/api/v2/playlist", r -> arr(st.cat.playlists, r.v::playlist));
        s.route("POST", "/api/v2/follow-playlist", r -> {
            User u = r.need();
            Playlist p = st.playlists.get(r.inOr("playlist_id", ""));
            if (p == null) return obj("status", 400, "message", "Playlist not found.", "followed", false, "playlist", null);
            boolean followed = !u.followPlaylists.remove(p.id);
            if (followed) u.followPlaylists.add(p.id);
            p.followers = Math.max(0, p.followers + (followed ? 1 : -1));
            return obj("status", 200, "message", followed ? "You follow " + p.name + "." : "You unfollowed " + p.name + ".",
                    "followed", followed, "playlist", r.v.playlist(p));
        });
        s.route("GET", "/api/v2/playlist/{id}", r -> {
            Playlist p = st.playlists.get(r.var("id"));
            if (p == null) throw http(404, "Playlist not found.");
            p.views++;
            return r.v.playlist(p);
        });
        s.route("GET", "/api/v2/me/followed-playlists", r -> melo(arr(ids(rev(r.need().followPlaylists), st.playlists), r.v::playlist), ""));
        s.route("GET", "/api/v2/my-play-lists", r -> melo(arr(playlistsOf(r.need()), r.v::userPlaylist), ""));
        s.route("GET", "/api/v2/my-play-list/{id}", r -> {
            UserPlaylist p = myPlaylist(r.need(), r.var("id"));
            if (p == null) throw bad("Playlist not found.");
            return melo(r.v.userPlaylist(p), "");
        });
        s.route("DELETE", "/api/v2/my-play-list/delete/{id}", r -> {
            User u = r.need();
            UserPlaylist p = myPlaylist(u, r.var("id"));
            if (p == null) throw bad("Playlist not found.");
            st.userPlaylists.remove(p.id);
            return melo(arr(playlistsOf(u), r.v::userPlaylist), "This playlist is deleted.");
        });
        s.route("POST", "/api/v2/my-play-list/create", r -> {
            UserPlaylist p = newPlaylist(r, r.need());
            st.userPlaylists.put(p.id, p);
            return obj("message", "Playlist created.", "playlist", r.v.userPlaylist(p));
        });
        s.route("POST", "/api/v2/my-play-list/create/song", r -> {
            User u = r.need();
            Song x = st.songs.get(r.inOr("song_id", ""));
            if (x == null) throw http(400, "Song not found.");
            UserPlaylist p = newPlaylist(r, u);
            p.songs.add(x.id);
            st.userPlaylists.put(p.id, p);
            return obj("message", "Playlist created with " + x.name + ".", "playlist", r.v.userPlaylist(p));
        });
        s.route("POST", "/api/v2/my-play-list/add/song", r -> {
            User u = r.need();
            Song x = st.songs.get(r.inOr("song_id", ""));
            UserPlaylist p = myPlaylist(u, r.inOr("playlist_id", ""));
            if (x == null) return obj("message", "Song not found.", "is_saved", false);
            if (p == null) return obj("message", "Playlist not found.", "is_saved", false);
            if (p.songs.contains(x.id)) return obj("message", "This song is already in the playlist.", "is_saved", false);
            p.songs.add(x.id);
            p.updated = LocalDateTime.now();
            return obj("message", "The song is added to " + p.name + ".", "is_saved", true);
        });
        s.route("GET", "/api/v2/playlist/{id}/songs", r -> {
            Playlist p = st.playlists.get(r.var("id"));
            if (p == null) throw bad("Playlist not found.");
            return melo(r.v.songs(p.songs), "");
        });
        s.route("DELETE", "/api/v2/my-play-list/{pid}/delete/song/{sid}", r -> {
            UserPlaylist p = myPlaylist(r.need(), r.var("pid"));
            if (p == null) throw bad("Playlist not found.");
            if (!p.songs.remove(r.var("sid"))) throw bad("This song is not in the playlist.");
            p.updated = LocalDateTime.now();
            String msg = "This song is deleted from playlist.";
            return melo(obj("message", msg), msg);
        });
    }

    // ---- SearchService ----
    private List<Song> findSongs(String kw) {
        return st.cat.songs.stream().filter(x -> has(x.name, kw) || has(st.artistNames(x.artists), kw)).collect(Collectors.toList());
    }

    private List<Album> findAlbums(String kw, boolean store) {
        return st.cat.albums.stream().filter(a -> !store || a.store).filter(a -> has(a.name, kw) || has(st.artistNames(a.artists), kw))
                .collect(Collectors.toList());
    }

    private List<Artist> findArtists(String kw) { return st.cat.artists.stream().filter(a -> has(a.name, kw)).collect(Collectors.toList()); }

    private List<Playlist> findPlaylists(String kw) {
        return st.cat.playlists.stream().filter(p -> has(p.name, kw) || has(p.description, kw)).collect(Collectors.toList());
    }

    private List<Video> findVideos(String kw) { return st.cat.videos.stream().filter(v -> has(v.name, kw)).collect(Collectors.toList()); }

    private List<Store.Collection> findCollections(String kw) {
        return st.cat.collections.stream().filter(c -> has(c.name, kw)).collect(Collectors.toList());
    }

    private static <T> List<T> none(String kw, List<T> l) { return kw.isEmpty() ? List.of() : l; }

    private void search(StubServer s) {
        s.route("GET", "/api/v2/search", r -> {
            String kw = r.inOr("q", "").trim().toLowerCase(Locale.ROOT);
            return obj("songs", arr(none(kw, findSongs(kw)), r.v::song), "artists", arr(none(kw, findArtists(kw)), r.v::artist),
                    "albums", arr(none(kw, findAlbums(kw, false)), r.v::album), "playlists", arr(none(kw, findPlaylists(kw)), r.v::playlist),
                    "store", arr(none(kw, findAlbums(kw, true)), r.v::album), "videos", arr(none(kw, findVideos(kw)), r.v::video),
                    "collections", arr(none(kw, findCollections(kw)), r.v::collection));
        });
        s.route("GET", "/api/v2/new-search", r -> {
            String raw = r.inOr("keyword", "").trim(), kw = raw.toLowerCase(Locale.ROOT), type = r.inOr("type", "song");
            String path = "api/v2/new-search?type=" + type + "&keyword=" + java.net.URLEncoder.encode(raw, java.nio.charset.StandardCharsets.UTF_8);
            switch (type) {
                case "song": return r.v.page(none(kw, findSongs(kw)), r.page(), path, r.v::song);
                case "artist": return r.v.page(none(kw, findArtists(kw)), r.page(), path, r.v::artist);
                case "album": return r.v.page(none(kw, findAlbums(kw, false)), r.page(), path, r.v::album);
                case "store": return r.v.page(none(kw, findAlbums(kw, true)), r.page(), path, r.v::album);
                case "playlist": return r.v.page(none(kw, findPlaylists(kw)), r.page(), path, r.v::playlist);
                case "video": return r.v.page(none(kw, findVideos(kw)), r.page(), path, r.v::video);
                case "collection": return r.v.page(none(kw, findCollections(kw)), r.page(), path, r.v::collection);
                default: throw bad("Unknown search type: " + type);
            }
        });
        s.route("GET", "/api/v2/recent-search", r -> {
            // Read on the search screen whether or not anyone is logged in: anonymous callers get an empty list.
            if (r.user == null && r.ex.getRequestHeaders().getFirst("Authorization") == null) return melo(new JsonArray(), "");
            User u = r.need();
            return melo(arr(u.searches, h -> obj("id", h.id, "keyword", h.keyword, "user_id", u.id)), "");
        });
        s.route("POST", "/api/v2/recent-search", r -> {
            User u = r.need();
            String kw = r.inOr("keyword", "").trim();
            if (kw.isEmpty()) throw http(400, "The keyword field is required.");
            Search h = st.addSearch(u, kw);
            return obj("id", h.id, "keyword", h.keyword, "user_id", u.id);
        });
        s.route("POST", "/api/v2/recent-search/clear-all", r -> {
            r.need().searches.clear();
            return ok("Search history cleared.");
        });
    }

    // ---- SongService and VideoService ----
    private void songsAndVideos(StubServer s) {
        s.route("GET", "/api/v2/next-play-songs", r -> {
            Album a = st.albums.get(r.inOr("id", ""));
            if (a == null) throw bad("Album not found.");
            List<Song> next = new ArrayList<>();
            for (Album o : st.relatedAlbums(a)) next.addAll(st.songsOfAlbum(o.id));
            return melo(arr(next.subList(0, Math.min(10, next.size())), r.v::song), "");
        });
        s.route("GET", "/api/v2/song/weekly-top-new", r -> {
            JsonArray top = new JsonArray();
            for (Top t : st.cat.weekly_top) top.add(r.v.song(st.songs.get(t.song), t.state));
            return top;
        });
        s.route("GET", "/api/v2/video", r -> r.v.page(st.cat.videos.stream()
                .sorted(Comparator.comparing((Video v) -> v.created_at).reversed()).collect(Collectors.toList()), r.page(), "api/v2/video", r.v::video));
        s.route("GET", "/api/v2/playlist/videos/{id}", r -> {
            VideoPlaylist p = st.videoPlaylists.get(r.var("id"));
            if (p == null) throw http(404, "Video playlist not found.");
            return r.v.videoPlaylist(p, true);
        });
        s.route("GET", "/api/v2/playlist-videos", r ->
                r.v.page(st.cat.video_playlists, r.page(), "api/v2/playlist-videos", p -> r.v.videoPlaylist(p, true)));
        s.route("GET", "/api/v2/live", r -> melo(arr(st.cat.lives, r.v::live), ""));
        s.route("GET", "/api/v2/live/{id}", r -> {
            Live l = st.lives.get(r.var("id"));
            if (l == null) throw bad("Live show not found.");
            return melo(r.v.live(l), "");
        });
        s.route("GET", "/api/v2/recommended/videos", r -> r.v.page(st.cat.videos.stream()
                .sorted(Comparator.comparingLong((Video v) -> v.views).reversed()).collect(Collectors.toList()), r.page(), "api/v2/recommended/videos", r.v::video));
    }
}
