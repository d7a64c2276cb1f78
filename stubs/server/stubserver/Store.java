// Stand-in for the Melo app's REST server (stubs/, used by the launcher and the tests).
// In-memory state: the catalogue read from catalogue.json plus everything users change.
package stubserver;

import com.google.gson.Gson;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Store {
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.US);
    private static final SecureRandom RND = new SecureRandom();

    // ---- seed shapes (field names = keys in catalogue.json) ----
    static final class Version { String name, type, description; int code; boolean force_update; }
    static final class Genre { String id, name, description; }
    static final class Artist { String id, name, description; boolean verified; long followers; List<String> genres = List.of(); }
    static final class Track { String name, name_mm, code1, code2, code3; }
    static final class Partner { String partner_name, sms_code; List<Track> tracks = List.of(); }
    static final class Ringtune { String gadi_id; List<Partner> partners = List.of(); }
    static final class Album {
        String id, name, genre, type, release_date, copyright;
        List<String> artists = List.of(), feats = List.of();
        long price; boolean free, store, streaming; int play_count, view_count; Ringtune ringtune;
    }
    static final class Song { String id, album, name; List<String> artists = List.of(); int clicks; }
    static final class Top { String song; int state; }
    static final class Collection { String id, name; List<String> albums = List.of(); }
    static final class Playlist { String id, name, description, release_date; int views; long followers; List<String> songs = List.of(); }
    static final class Category { String id, name; }
    static final class Video { String id, name, song, category, clip_id, created_at; long views, external_views; }
    static final class VideoPlaylist { String id, name, description, created_at; List<String> videos = List.of(); }
    static final class Live { String id, name, description, status; boolean live; int scheduled_in_hours; }
    static final class Slider { String id, name, type, type_id, link; }
    static final class Section { String id, title, type; boolean is_ordering; List<String> items = List.of(); }
    static final class Ad { String id, type, type_id, url; }
    static final class Plan { String id, label; long amount; int day, custom_order; }
    static final class Provider { String id, name, label, description, premium_type; List<String> types = List.of(); List<Plan> plans = List.of(); }
    static final class NotiSetting { String type, label, android_topic_name, ios_topic_name; }
    static final class Noti {
        String id, name, description, type, related_id, upcoming, artists;
        int days_ago, interested; boolean clickable;
    }
    static final class Redeem { String code; long coins; int days; boolean used; }
    static final class SeedSub { String plan, payment; int days_left; boolean auto_renewal; }
    static final class SeedTxn { long amount; String payment_service, type, name; int days_ago; }
    static final class SeedUser {
        int id; String name, email, password, phone, provider, quality; long coins; SeedSub subscription;
        List<String> purchased_albums = List.of(), favourite_songs = List.of(), favourite_albums = List.of(),
                followed_artists = List.of(), followed_playlists = List.of(), recent_songs = List.of(),
                search_history = List.of(), read_notifications = List.of();
        List<SeedTxn> transactions = List.of(), coin_history = List.of();
    }
    static final class SeedComment { int user, parent, hours_ago; String song, body; List<Integer> likes = List.of(); }
    static final class Catalogue {
        Version version; List<Genre> genres; List<Artist> artists; List<Album> albums; List<Song> songs; List<Top> weekly_top;
        List<Collection> collections; List<Playlist> playlists; List<Category> video_categories; List<Video> videos;
        List<VideoPlaylist> video_playlists; List<Live> lives; List<Slider> sliders; List<Section> sections; List<Ad> ads;
        List<Provider> providers; List<NotiSetting> notification_settings; List<Noti> notifications;
        List<Redeem> redeem_codes; List<SeedUser> users; List<SeedComment> comments;
    }

    // ---- mutable state ----
    static final class Txn { String id, paymentService, type, name; long amount; LocalDateTime at; }
    static final class Coin { String id, sender, receiver, type; long amount; LocalDateTime at; }
    static final class Search { long id; String keyword; }
    static final class User {
        int id; String uuid, name, email = "", phone = "", password = "", provider = "email", quality = "LOW";
        String avatar = "", deviceToken = "", device = ""; LocalDateTime created, updated;
        boolean meloRegistered, notification = true, autoRenewal, hasMpt;
        long coins; String subPlan = "", subPayment = ""; int subDay; LocalDateTime subEnd;
        Map<String, Boolean> notiSubs = new LinkedHashMap<>();
        LinkedHashSet<String> favSongs = new LinkedHashSet<>(), favAlbums = new LinkedHashSet<>(),
                followArtists = new LinkedHashSet<>(), followPlaylists = new LinkedHashSet<>(),
                purchasedAlbums = new LinkedHashSet<>(), readNotis = new LinkedHashSet<>(), interested = new LinkedHashSet<>();
        List<String> recent = new ArrayList<>();
        List<Search> searches = new ArrayList<>();
        List<Txn> txns = new ArrayList<>();
        List<Coin> coinHist = new ArrayList<>();

        boolean subscribed() { return subEnd != null && subEnd.isAfter(LocalDateTime.now()); }
        int daysLeft() {
            if (!subscribed()) return 0;
            long mins = Duration.between(LocalDateTime.now(), subEnd).toMinutes();
            return (int) ((mins + 1439) / 1440);
        }
    }
    static final class Comment {
        int id, parent, user; String song, body; LocalDateTime at; Set<Integer> likes = new HashSet<>();
    }
    static final class UserPlaylist {
        int id, user, isPublic; String name, description; LocalDateTime created, updated; List<String> songs = new ArrayList<>();
    }
    static final class Order { String id, provider, itemType, itemId, state = "unpaid"; int user; long amount; LocalDateTime at; }
    static final class Avatar { String contentType; byte[] bytes; }

    final Catalogue cat;
    final Map<String, Genre> genres; final Map<String, Artist> artists; final Map<String, Album> albums; final Map<String, Song> songs;
    final Map<String, Collection> collections; final Map<String, Playlist> playlists; final Map<String, Video> videos;
    final Map<String, VideoPlaylist> videoPlaylists; final Map<String, Live> lives; final Map<String, Section> sections;
    final Map<String, Noti> notis; final Map<String, Category> categories;
    final Map<String, Long> notiLikeBase = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> otps = new HashMap<>();
    final Map<Integer, Comment> comments = new LinkedHashMap<>();
    final Map<Integer, UserPlaylist> userPlaylists = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Avatar> avatars = new HashMap<>();
    final LocalDateTime startedAt = LocalDateTime.now();
    int nextUser = 1, nextComment = 1, nextPlaylist = 1, nextTxn = 1, nextCoin = 1, nextOrder = 1, nextAvatar = 1;
    long nextSearch = 1;

    Store(Path file) throws IOException {
        cat = new Gson().fromJson(Files.readString(file, StandardCharsets.UTF_8), Catalogue.class);
        genres = index(cat.genres, g -> g.id); artists = index(cat.artists, a -> a.id); albums = index(cat.albums, a -> a.id);
        songs = index(cat.songs, s -> s.id); collections = index(cat.collections, c -> c.id);
        playlists = index(cat.playlists, p -> p.id); videos = index(cat.videos, v -> v.id);
        videoPlaylists = index(cat.video_playlists, v -> v.id); lives = index(cat.lives, l -> l.id);
        sections = index(cat.sections, s -> s.id); notis = index(cat.notifications, n -> n.id);
        categories = index(cat.video_categories, c -> c.id);
        LocalDateTime now = LocalDateTime.now();
        for (SeedUser su : cat.users) {
            User u = newUser(su.name, su.email, su.phone, su.provider);
            users.remove(u.id);
            u.id = su.id; nextUser = Math.max(nextUser, su.id + 1);
            u.password = su.password == null ? "" : su.password;
            u.meloRegistered = "email".equals(u.provider);
            u.coins = su.coins; u.quality = su.quality == null ? "LOW" : su.quality;
            if (su.subscription != null) {
                Plan p = plan(su.subscription.plan);
                u.subPlan = su.subscription.plan; u.subPayment = su.subscription.payment;
                u.subDay = p == null ? 30 : p.day; u.autoRenewal = su.subscription.auto_renewal;
                u.subEnd = now.plusDays(su.subscription.days_left);
                u.hasMpt = "mpt".equals(u.subPayment);
            }
            u.purchasedAlbums.addAll(su.purchased_albums); u.favSongs.addAll(su.favourite_songs);
            u.favAlbums.addAll(su.favourite_albums); u.followArtists.addAll(su.followed_artists);
            u.followPlaylists.addAll(su.followed_playlists); u.recent.addAll(su.recent_songs);
            u.readNotis.addAll(su.read_notifications);
            for (String k : su.search_history) addSearch(u, k);
            for (SeedTxn t : su.transactions) addTxn(u, t.payment_service, t.type, t.name, t.amount).at = now.minusDays(t.days_ago);
            for (SeedTxn t : su.coin_history) addCoin(u, t.type, t.amount).at = now.minusDays(t.days_ago);
            users.put(u.id, u);
        }
        for (SeedComment sc : cat.comments) {
            Comment c = addComment(sc.user, sc.song, sc.body, sc.parent);
            c.at = now.minusHours(sc.hours_ago); c.likes.addAll(sc.likes);
        }
    }

    static <T> Map<String, T> index(List<T> list, Function<T, String> id) {
        return list.stream().collect(Collectors.toMap(id, x -> x, (a, b) -> a, LinkedHashMap::new));
    }

    static String token() {
        byte[] b = new byte[20];
        RND.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String otpCode() { return String.format("%04d", RND.nextInt(10000)); }

    static String ts(LocalDateTime t) { return t == null ? "" : TS.format(t); }

    // ---- users ----
    /** Creates and registers a user (the seed loader re-keys seeded users under their fixed ids). */
    User newUser(String name, String email, String phone, String provider) {
        User u = new User();
        u.id = nextUser++;
        u.uuid = java.util.UUID.nameUUIDFromBytes(("melo-user-" + u.id + "-" + email + phone).getBytes(StandardCharsets.UTF_8)).toString();
        u.name = name == null ? "" : name; u.email = email == null ? "" : email; u.phone = phone == null ? "" : phone;
        u.provider = provider == null ? "email" : provider;
        u.created = u.updated = LocalDateTime.now();
        for (NotiSetting s : cat.notification_settings) u.notiSubs.put(s.type, true);
        users.put(u.id, u);
        return u;
    }

    User byEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (!u.phone.isEmpty() && normalizePhone(u.phone).equals(phone)) return u;
        return null;
    }

    String login(User u) {
        String t = token();
        tokens.put(t, u.id);
        return t;
    }

    void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        userPlaylists.values().removeIf(p -> p.user == u.id);
        for (String a : u.followArtists) { Artist ar = artists.get(a); if (ar != null) ar.followers = Math.max(0, ar.followers - 1); }
        for (String p : u.followPlaylists) { Playlist pl = playlists.get(p); if (pl != null) pl.followers = Math.max(0, pl.followers - 1); }
    }

    static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s-]", "");
        return p.replaceFirst("^(\\+?959|09)", "959");
    }

    static boolean isMptNumber(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[\\s-]", "");
        return p.matches("^(09|\\+?959)(5\\d{6}|4\\d{7,8}|2\\d{6,8}|3\\d{7,8}|6\\d{6}|8\\d{6,8}|7\\d{7}|9(0|1|9)\\d{5,6})$");
    }

    // ---- records ----
    Txn addTxn(User u, String service, String type, String name, long amount) {
        Txn t = new Txn();
        t.id = String.valueOf(nextTxn++); t.paymentService = service; t.type = type; t.name = name; t.amount = amount;
        t.at = LocalDateTime.now();
        u.txns.add(0, t);
        return t;
    }

    Coin addCoin(User u, String type, long amount) {
        Coin c = new Coin();
        c.id = String.valueOf(nextCoin++); c.type = type; c.amount = amount; c.at = LocalDateTime.now();
        boolean credit = type.endsWith("reward") || type.equals("qr_promo");
        c.sender = credit ? "0" : String.valueOf(u.id);
        c.receiver = credit ? String.valueOf(u.id) : "0";
        u.coinHist.add(0, c);
        return c;
    }

    Search addSearch(User u, String keyword) {
        Search s = new Search();
        s.id = nextSearch++; s.keyword = keyword;
        u.searches.add(s);
        return s;
    }

    Comment addComment(int user, String song, String body, int parent) {
        Comment c = new Comment();
        c.id = nextComment++; c.user = user; c.song = song; c.body = body; c.parent = parent; c.at = LocalDateTime.now();
        comments.put(c.id, c);
        return c;
    }

    void deleteComment(Comment c) {
        comments.remove(c.id);
        comments.values().removeIf(r -> r.parent == c.id);
    }

    /** Extends (or starts) a subscription by the given number of days. */
    void extendSubscription(User u, String planId, String payment, int days) {
        LocalDateTime from = u.subscribed() ? u.subEnd : LocalDateTime.now();
        u.subEnd = from.plusDays(days);
        u.subPlan = planId; u.subPayment = payment; u.subDay = days;
        u.updated = LocalDateTime.now();
    }

    // ---- catalogue look-ups ----
    Plan plan(String id) {
        for (Provider p : cat.providers) for (Plan pl : p.plans) if (pl.id.equals(id)) return pl;
        return null;
    }

    Provider providerOfPlan(String planId) {
        for (Provider p : cat.providers) for (Plan pl : p.plans) if (pl.id.equals(planId)) return p;
        return null;
    }

    Provider provider(String name) {
        for (Provider p : cat.providers) if (p.name.equals(name)) return p;
        return null;
    }

    List<Song> songsOfAlbum(String albumId) {
        return cat.songs.stream().filter(s -> s.album.equals(albumId)).collect(Collectors.toList());
    }

    List<Song> songsOfArtist(String artistId) {
        return cat.songs.stream().filter(s -> s.artists.contains(artistId)).collect(Collectors.toList());
    }

    List<Song> songsOfGenre(String genreId) {
        return cat.songs.stream().filter(s -> albums.get(s.album).genre.equals(genreId)).collect(Collectors.toList());
    }

    List<Album> albumsOfArtist(String artistId) {
        return cat.albums.stream().filter(a -> a.artists.contains(artistId)).collect(Collectors.toList());
    }

    List<Album> featuringAlbums(String artistId) {
        return cat.albums.stream().filter(a -> a.feats.contains(artistId) && !a.artists.contains(artistId)).collect(Collectors.toList());
    }

    List<Video> videosOfArtist(String artistId) {
        return cat.videos.stream().filter(v -> songs.get(v.song).artists.contains(artistId)).collect(Collectors.toList());
    }

    List<Playlist> playlistsOfArtist(String artistId) {
        return cat.playlists.stream().filter(p -> p.songs.stream().anyMatch(s -> songs.get(s).artists.contains(artistId)))
                .collect(Collectors.toList());
    }

    List<Artist> artistsOfGenre(String genreId) {
        return cat.artists.stream().filter(a -> a.genres.contains(genreId)).collect(Collectors.toList());
    }

    List<Album> albumsOfGenre(String genreId) {
        return cat.albums.stream().filter(a -> a.genre.equals(genreId)).collect(Collectors.toList());
    }

    /** Albums sharing a main artist or the genre, most played first. */
    List<Album> relatedAlbums(Album a) {
        return cat.albums.stream().filter(o -> !o.id.equals(a.id))
                .filter(o -> o.genre.equals(a.genre) || o.artists.stream().anyMatch(a.artists::contains))
                .sorted((x, y) -> y.play_count - x.play_count).collect(Collectors.toList());
    }

    String artistNames(List<String> ids) {
        return ids.stream().map(artists::get).filter(x -> x != null).map(x -> x.name).collect(Collectors.joining(", "));
    }

    long commentCount(String songId) {
        return comments.values().stream().filter(c -> c.song.equals(songId)).count();
    }

    boolean songPurchased(User u, Song s) { return u != null && u.purchasedAlbums.contains(s.album); }
}
