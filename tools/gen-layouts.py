#!/usr/bin/env python3
"""Generate src/main/res/layout/*.xml from the code that uses them.

Sources of truth (read only):
  * src/main/java/com/talnoto/databinding/*.java  - hand-written view bindings: the layout each
    inflates, its root type and every id bind() looks up (with the declared type).
  * the other .kt/.java sources - layouts inflated directly (R.layout.x) and the ids the code then
    finds with findViewById (type from the declaration, generic argument or cast).
  * src/main/java/com/talnoto/R.java - the pinned id and layout names.

Layout shape: children flat in the root in bind() order, each match_parent x wrap_content; the root
arranges them (vertical LinearLayout, RelativeLayout layout_below chain, ConstraintLayout top-to-
bottom chain, a plain vertical LinearLayout wrapper inside FrameLayout/CardView/Coordinator roots).
A scroll view gets one child container (a looked-up LinearLayout/RelativeLayout/...) holding the
views that follow it; a DrawerLayout root gets the app-bar include as content and a NavigationView
drawer holding the rest.

Special cases handled in this script (no output is hand-edited afterwards):
  * activity_home          DrawerLayout: app-bar include first, NavigationView(start) >
                           NestedScrollView > LinearLayout holding the drawer views.
  * layout_autocomplete    TextView root "text1" is not an app id: uses @android:id/text1.
  * activity_force_update,
    popup_runtime_notification_permission
                           Guidelines (vertical, 5% / 95%) left out of the ConstraintLayout chain.
  * row_item_admin, row_item_user
                           CommentChatAdapter's two view holders share `itemView`: split by line
                           range (CODE_RANGE_LAYOUT).
  * activity_filter_orders RadioGroup "radiogroup" holds the preset buttons at the child indexes
                           the code switches on (0, 2, 4, 6, 8), a plain View between each
                           (RADIO_GROUPS).
  * SKIP_RECEIVERS         lookups on another screen's views (e.g. HomeFragment -> activity) ignored.
  * ids the code uses that are not in R.java's id class are reported, not added.
Deterministic; rerunning overwrites every generated file.
"""
import os
import re
import sys
from collections import OrderedDict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src/main/java/com/talnoto")
BINDINGS = os.path.join(JAVA, "databinding")
OUT = os.path.join(ROOT, "src/main/res/layout")

ANDROID_NS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP_NS = 'xmlns:app="http://schemas.android.com/apk/res-auto"'

report = []  # problems worth telling a human


def note(msg):
    report.append(msg)


# ---------------------------------------------------------------- R.java
def read_r():
    src = open(os.path.join(JAVA, "R.java"), encoding="utf-8").read()
    classes = {}
    for m in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", src, re.S):
        classes[m.group(1)] = set(re.findall(r"public static int (\w+) =", m.group(2)))
    return classes.get("id", set()), classes.get("layout", set())


R_IDS, R_LAYOUTS = read_r()

# ---------------------------------------------------------------- types
ANDROID_WIDGET = {
    "TextView", "ImageView", "LinearLayout", "RelativeLayout", "FrameLayout", "EditText", "Button",
    "ImageButton", "CheckBox", "RadioButton", "RadioGroup", "ProgressBar", "ScrollView", "Spinner",
    "RatingBar", "AutoCompleteTextView", "SearchView", "Switch", "ToggleButton", "SeekBar",
    "HorizontalScrollView", "VideoView", "GridView", "ListView", "TableLayout", "TableRow",
}
KNOWN_FQN = {
    "View": "android.view.View",
    "ViewGroup": "android.view.ViewGroup",
    "WebView": "android.webkit.WebView",
}


def imports_of(src):
    imp = {}
    for m in re.finditer(r"^import\s+([\w.]+?)(?:\s+as\s+(\w+))?\s*;?\s*$", src, re.M):
        fqn = m.group(1)
        imp[m.group(2) or fqn.rsplit(".", 1)[-1]] = fqn
    return imp


def resolve_type(short, imports, where):
    short = short.strip().rstrip("?")
    if "." in short:
        return short
    if short in imports:
        return imports[short]
    if short in KNOWN_FQN:
        return KNOWN_FQN[short]
    if short in ANDROID_WIDGET:
        return "android.widget." + short
    note("unknown view type %s in %s (used android.view.View)" % (short, where))
    return "android.view.View"


def tag_of(fqn):
    if fqn.startswith("android.widget."):
        return fqn[len("android.widget."):]
    if fqn == "android.view.View":
        return "View"
    return fqn


def short(fqn):
    return fqn.rsplit(".", 1)[-1]


VIEWGROUPS = {"LinearLayout", "RelativeLayout", "FrameLayout", "ConstraintLayout", "CardView",
              "MaterialCardView", "CoordinatorLayout", "AppBarLayout", "RadioGroup", "Toolbar",
              "TextInputLayout", "TableLayout", "DrawerLayout", "NavigationView"}
SCROLLS = {"NestedScrollView", "ScrollView", "HorizontalScrollView"}
CONTAINER_OK = {"LinearLayout", "RelativeLayout", "FrameLayout", "ConstraintLayout"}


SUPER = {"TouchImageView": "ImageView", "CircleImageView": "ImageView", "AppCompatImageView": "ImageView",
         "MaterialCardView": "CardView", "CardView": "FrameLayout", "MaterialButton": "AppCompatButton",
         "AppCompatButton": "Button", "Button": "TextView", "CompoundButton": "Button",
         "CheckBox": "CompoundButton", "RadioButton": "CompoundButton", "EditText": "TextView",
         "AutoCompleteTextView": "EditText", "TextInputEditText": "AppCompatEditText",
         "AppCompatEditText": "EditText", "AppCompatTextView": "TextView",
         "AppCompatToggleButton": "ToggleButton", "ToggleButton": "CompoundButton",
         "RadioGroup": "LinearLayout", "TextInputLayout": "LinearLayout", "AppBarLayout": "LinearLayout",
         "NestedScrollView": "FrameLayout", "ScrollView": "FrameLayout", "SearchView": "LinearLayout"}


def is_subclass(a, b):
    """True when view class a (short name) is b or extends it."""
    while a:
        if a == b:
            return True
        a = SUPER.get(a)
    return b == "View"


def snake(name):
    return re.sub(r"(?<=[a-z0-9])([A-Z])", r"_\1", name).lower()


def id_for_var(var):
    for cand in (var, snake(var), var.lower()):
        if cand in R_IDS:
            return cand
    return None


# ---------------------------------------------------------------- bindings
class Layout:
    def __init__(self, name):
        self.name = name
        self.root = None          # fqn
        self.root_id = None       # "@+id/x" / "@android:id/x"
        self.children = OrderedDict()  # id -> dict(type=fqn, include=layout or None)
        self.sources = []

    def add(self, vid, fqn, include=None, source=""):
        if vid == (self.root_id or "").split("/")[-1]:
            if short(fqn) not in ("View", short(self.root)):
                note("%s: %s looks up the root id %s as %s but the root is %s"
                     % (self.name, source, vid, short(fqn), short(self.root)))
            return
        if vid in self.children:
            have = self.children[vid]
            if have["include"] or include:
                return
            if have["type"] != fqn:
                a, b = short(have["type"]), short(fqn)
                if a == "View" and b != "View":
                    have["type"] = fqn
                elif b != "View" and not is_subclass(a, b):
                    note("%s: id %s is %s in %s but %s in %s (kept %s)"
                         % (self.name, vid, a, have["src"], b, source, a))
            return
        self.children[vid] = {"type": fqn, "include": include, "src": source}


layouts = OrderedDict()
binding_layout = {}


def parse_bindings():
    files = sorted(f for f in os.listdir(BINDINGS) if f.endswith(".java"))
    parsed = {}
    for f in files:
        src = open(os.path.join(BINDINGS, f), encoding="utf-8").read()
        cls = f[:-5]
        imp = imports_of(src)
        m = re.search(r"inflater\.inflate\(R\.layout\.(\w+)", src)
        if not m:
            note("%s: no R.layout in inflate" % f)
            continue
        lname = m.group(1)
        if lname not in R_LAYOUTS:
            note("%s: layout %s not in R.java" % (f, lname))
        binding_layout[cls] = lname
        rm = re.search(r"private\s+final\s+([\w.]+)\s+rootView\s*;", src)
        root = resolve_type(rm.group(1), imp, f)
        body = src[src.find("bind(@NonNull View rootView)"):]
        casts = set(re.findall(r"\(([\w.]+)\)\s*rootView\b", body))
        for c in casts:
            if resolve_type(c, imp, f) != root:
                note("%s: rootView field is %s but bind casts to %s" % (f, short(root), c))
        if re.search(r"<merge|\bmerge\b", src):
            note("%s mentions merge; check by hand" % f)
        parsed[cls] = (lname, root, imp, body, src)
    for cls, (lname, root, imp, body, src) in parsed.items():
        lay = layouts.setdefault(lname, Layout(lname))
        lay.root = root
        lay.sources.append(cls)
        # root aliased to a named field: `Type var = (Type) rootView;`
        rm = re.search(r"([\w.]+)\s+(\w+)\s*=\s*\(\s*[\w.]+\s*\)\s*rootView\s*;", body)
        if rm:
            var = rm.group(2)
            rid = id_for_var(var)
            if rid:
                lay.root_id = "@+id/" + rid
            elif var == "text1":
                lay.root_id = "@android:id/text1"
            else:
                note("%s: root field %s has no id in R.java" % (cls, var))
        # lookups in order
        cur = None
        for line in body.splitlines():
            im = re.search(r"\bid\s*=\s*R\.id\.(\w+)\s*;", line)
            if im:
                cur = im.group(1)
                continue
            fm = re.search(r"([\w.]+)\s+(\w+)\s*=\s*ViewBindings\.findChildViewById\(\s*rootView\s*,\s*id\s*\)", line)
            if fm and cur:
                lay.add(cur, resolve_type(fm.group(1), imp, cls), source=cls)
                if cur not in R_IDS:
                    note("%s: id %s not in R.java" % (cls, cur))
                continue
            bm = re.search(r"(\w+Binding)\s+\w+\s*=\s*(\w+Binding)\.bind\(\s*(\w+)\s*\)", line)
            if bm and cur:
                inc = bm.group(2)
                ilay = parsed.get(inc, (None,))[0]
                if not ilay:
                    note("%s: included binding %s not found" % (cls, inc))
                    continue
                lay.children[cur]["include"] = ilay


parse_bindings()

# ---------------------------------------------------------------- plain code
# Lookups whose receiver belongs to another screen (not the layout this file inflates).
SKIP_RECEIVERS = {"myactivity", "activity", "requireActivity()", "sheetDialog", "d", "bottomSheetDialog"}
# (file suffix, first line, last line) -> layout, for files whose view holders share `itemView`.
CODE_RANGE_LAYOUT = [
    ("account/adapter/CommentChatAdapter.kt", 60, 100, "row_item_admin"),
    ("account/adapter/CommentChatAdapter.kt", 101, 200, "row_item_user"),
]

LOOKUP_RE = re.compile(
    r"(?:(?:val|var)\s+(?P<decl>\w+)\s*(?::\s*(?P<dtype>[\w.]+)\??)?\s*=\s*"   # kotlin decl
    r"|(?P<jtype>[A-Z][\w.]*)\s+(?P<jdecl>\w+)\s*=\s*"                        # java decl
    r"|(?P<assign>[\w.]+)\s*=\s*)?"                                           # assignment
    r"(?:\(\s*(?P<jcast>[A-Z][\w.]*)\s*\)\s*)?"
    r"(?:(?P<recv>[\w.]+?(?:\(\))?)(?:!!)?\.)?findViewById\s*(?:<\s*(?P<gen>[\w.]+)\s*>)?\s*"
    r"\(\s*(?P<rid>(?:[\w.]+\.)?R\.id\.\w+)\s*\)(?:!!)?"
    r"(?:\s+as\s+(?P<kcast>[\w.]+))?")


def declared_type(name, src, siblings):
    pats = [r"(?:var|val)\s+%s\s*:\s*([\w.]+)" % re.escape(name),
            r"\b([A-Z][\w.]*)\s+%s\s*[;=,)]" % re.escape(name)]
    for p in pats:
        for s in [src] + siblings:
            m = re.search(p, s)
            if m and m.group(1) not in ("return",):
                return m.group(1)
    return None


def scan_code():
    found = []  # (layout, id, fqn, where)
    inflated = OrderedDict()
    allfiles = []
    for d, _, fs in os.walk(JAVA):
        if os.path.abspath(d).startswith(os.path.abspath(BINDINGS)):
            continue
        for f in fs:
            if (f.endswith(".kt") or f.endswith(".java")) and f != "R.java":
                allfiles.append(os.path.join(d, f))
    allfiles.sort()
    for path in allfiles:
        rel = os.path.relpath(path, JAVA)
        src = open(path, encoding="utf-8").read()
        imp = imports_of(src)
        base = os.path.basename(path).split(".")[0]
        siblings = [open(os.path.join(os.path.dirname(path), g), encoding="utf-8").read()
                    for g in sorted(os.listdir(os.path.dirname(path)))
                    if g.split(".")[0] == base and os.path.join(os.path.dirname(path), g) != path
                    and (g.endswith(".kt") or g.endswith(".java"))]
        events = []  # (offset, layout)
        for m in re.finditer(r"(?<![\w.])(?:com\.talnoto\.)?R\.layout\.(\w+)", src):
            events.append((m.start(), m.group(1)))
            inflated.setdefault(m.group(1), []).append(rel)
        for m in re.finditer(r"\b(\w+Binding)\.inflate\(", src):
            if m.group(1) in binding_layout:
                events.append((m.start(), binding_layout[m.group(1)]))
        events.sort()
        rows = [l for _, l in events if not l.startswith(("dialog", "botttomsheet", "activity_", "fragment_"))]
        for m in LOOKUP_RE.finditer(src):
            rid = m.group("rid")
            if not rid.startswith("R.id.") and not rid.startswith("com.talnoto.R.id."):
                continue  # android.R.id / material R.id
            vid = rid.rsplit(".", 1)[-1]
            line = src.count("\n", 0, m.start()) + 1
            where = "%s:%d" % (rel, line)
            recv = (m.group("recv") or "").rstrip("!")
            if recv in SKIP_RECEIVERS:
                continue
            typ = m.group("kcast") or m.group("jcast") or m.group("gen") or m.group("dtype") or m.group("jtype")
            if not typ:
                name = m.group("assign") or m.group("decl")
                if name:
                    typ = declared_type(name.split(".")[-1], src, siblings)
            if not typ:
                typ = "View"
            fqn = resolve_type(typ, imp, where)
            targets = None
            for suf, a, b, lay in CODE_RANGE_LAYOUT:
                if rel.endswith(suf) and a <= line <= b:
                    targets = [lay]
            if targets is None:
                if recv == "itemView" and rows:
                    targets = sorted(set(rows))
                else:
                    prev = [l for off, l in events if off < m.start()]
                    if prev:
                        targets = [prev[-1]]
                    else:
                        note("%s: lookup of %s with no layout before it (ignored)" % (where, vid))
                        continue
            if vid not in R_IDS:
                note("%s: id %s not in R.java's id class (not added)" % (where, vid))
                continue
            for t in targets:
                found.append((t, vid, fqn, where))
    return inflated, found


INFLATED, CODE_LOOKUPS = scan_code()

for lname in INFLATED:
    if lname not in R_LAYOUTS:
        note("layout %s inflated by %s is not in R.java" % (lname, ", ".join(INFLATED[lname])))
    if lname not in layouts:
        lay = layouts.setdefault(lname, Layout(lname))
        lay.root = "android.widget.LinearLayout"
        lay.sources.append("code")
for lname, vid, fqn, where in CODE_LOOKUPS:
    if lname not in layouts:
        note("%s looks up %s in %s, which has no binding and is not inflated here (skipped)"
             % (where, vid, lname))
        continue
    layouts[lname].add(vid, fqn, source=where)

# ---------------------------------------------------------------- text
PREFIXES = {"txt", "tv", "text", "btn", "bt", "button", "lbl", "label", "et", "edt", "edit",
            "spinner", "input", "cb", "check", "chk", "tie", "til"}
EXPAND = {"pass": "password", "pwd": "password", "otp": "OTP", "qty": "quantity",
          "addr": "address", "msg": "message", "mob": "mobile", "altr": "alternative",
          "gst": "GST", "isd": "ISD", "sku": "SKU", "faq": "FAQ", "ok": "OK", "clr": "clear",
          "recieve": "receive", "placed": "place", "whatsapp": "WhatsApp", "n": "and",
          "term": "terms", "desc": "description", "conf": "confirm", "cnf": "confirm"}
FIXUPS = [("re open", "reopen"), ("sto k", "stock"), ("b WhatsApp", "WhatsApp"), ("f a q", "FAQ"),
          (" social", ""), ("allt", "all"), ("terms condition", "terms and conditions"),
          ("terms and condition", "terms and conditions"), ("conditionss", "conditions"),
          ("OTP s ", "OTP digit "), ("quntity", "quantity"), ("compny", "company"),
          ("didi you", "did you"), ("fullname", "full name"), ("shopname", "shop name"),
          ("BTISD", "ISD"), ("BTKUTD ", ""), ("BTWDFU ", ""), ("WDFU ", ""),
          ("etbusiness", "business"), ("search edit text", "search"), ("vendor edt search", "search vendor"),
          ("auto complete text view", "search"), ("mobile num", "mobile number"),
          ("numberber", "number"), ("new confirm password", "confirm new password"), ("qunatity", "quantity")]
# a TextView is a fixed label/link when one of these is among its words
LABEL_WORDS = {"login", "logout", "signup", "register", "forgot", "retry", "submit", "update",
               "continue", "cancel", "apply", "clear", "clr", "close", "ok", "yes", "done", "save",
               "skip", "resend", "delete", "remove", "verify", "send", "reset", "buy", "subscribe",
               "confirm", "proceed", "allow", "deny", "checkout", "reopen", "explore", "share",
               "invoice", "track", "chat", "expand", "select", "read", "privacy", "term", "faq",
               "call", "whatsapp", "go", "edit", "viewall"}
BRAND = re.compile(r"talnoto", re.I)


def words(vid):
    parts = []
    for p in re.split(r"[_\W]+", vid):
        parts += re.findall(r"[A-Z]+(?![a-z])|[A-Z]?[a-z]+|\d+", p)
    return [w for w in parts if w]


def plain(vid):
    ws = words(vid)
    while ws and ws[0].lower() in PREFIXES:
        ws = ws[1:]
    if not ws:
        return ""
    out = []
    for i, w in enumerate(ws):
        lw = w.lower()
        if BRAND.search(lw):
            out.append("us")
        elif lw == "no" and i > 0:
            out.append("number")
        elif lw in EXPAND:
            out.append(EXPAND[lw])
        elif w.isupper() and len(w) > 1:
            out.append(w)
        else:
            out.append(lw)
    s = " ".join(out)
    for a, b in FIXUPS:
        s = s.replace(a, b)
    s = s.strip()
    return s[0].upper() + s[1:] if s else ""


def label_for(vid, tagshort):
    text = plain(vid)
    if not text:
        return None
    if tagshort in ("Button", "MaterialButton", "AppCompatButton", "CheckBox"):
        return text
    if tagshort in ("TextView", "AppCompatTextView", "MaterialTextView"):
        ws = [w.lower() for w in words(vid)]
        lead = ws[0]
        if lead in ("btn", "bt", "button"):
            return text
        if any(w in LABEL_WORDS for w in ws) or "".join(ws[-2:]) == "viewall":
            return text
    return None


def esc(s):
    return (s.replace("&", "&amp;").replace("<", "&lt;").replace('"', "&quot;")
            .replace("'", "\\'"))


# ---------------------------------------------------------------- XML building
class Node:
    def __init__(self, tag, vid=None, attrs=None, include=None):
        self.stype = None
        self.tag = tag
        self.vid = vid
        self.attrs = attrs or OrderedDict()
        self.include = include
        self.kids = []


# ViewPager2 pages must fill the pager (it refuses others): these rows are its pages.
PAGER2_PAGES = ("row_item_pager_product_details_images", "row_item_pager_product_images")


def full_screen(name):
    return (name.startswith(("activity_", "fragment_")) or name.endswith(("_activity", "_fragment"))
            or name in ("app_bar_main_content", "content_homes") or name in PAGER2_PAGES)


def make_child(vid, info):
    fqn = info["type"]
    if info["include"]:
        n = Node("include", vid, include=info["include"])
        return n
    n = Node(tag_of(fqn), vid)
    s = short(fqn)
    if s == "Guideline":
        n.attrs["android:orientation"] = "vertical"
        pct = "0.95" if "end" in vid.lower() or "right" in vid.lower() else "0.05"
        n.attrs["app:layout_constraintGuide_percent"] = pct
        n.guide = True
        return n
    if s in ("LinearLayout", "RadioGroup", "TextInputLayout"):
        n.attrs["android:orientation"] = "vertical"
    lab = label_for(vid, s)
    if lab:
        n.attrs["android:text"] = lab
    if s in ("EditText", "AutoCompleteTextView", "TextInputEditText", "AppCompatEditText"):
        hint = plain(vid)
        if hint:
            n.attrs["android:hint"] = hint
    return n


CONTAINER_RANK = {"LinearLayout": 3, "RelativeLayout": 2, "ConstraintLayout": 2, "FrameLayout": 1}


def container_score(vid, typ, order_after):
    """Which looked-up view group should be a scroll view's single child."""
    toks = [w.lower() for w in words(vid)]
    if vid.lower() in ("linear", "content", "main", "container", "parent", "linear_layout",
                       "linearlayout", "ll_main", "lin_main", "linearparent", "linear_parent"):
        score = 30
    elif any(t in ("content", "main", "container", "body") for t in toks):
        score = 20
    elif "parent" in toks:
        score = 15
    else:
        score = 0
    return (score, CONTAINER_RANK.get(short(typ), 0), 1 if order_after else 0)


def arrange(lay):
    """Returns the root Node with children placed."""
    root_short = short(lay.root)
    root = Node(tag_of(lay.root), None)
    if lay.root_id:
        root.vid = lay.root_id
    kids = OrderedDict((vid, make_child(vid, info)) for vid, info in lay.children.items())
    order = list(kids)
    placed = {}  # vid -> parent vid (None = root)

    if root_short in ("TextView", "SearchView") or root_short in ("ImageView",):
        if kids:
            note("%s: root %s cannot hold children" % (lay.name, root_short))
        return root, kids, order, placed

    def pick_container(pos):
        cands = [v for v in order if short(lay.children[v]["type"]) in CONTAINER_OK
                 and not kids[v].include and v not in placed]
        if not cands:
            return None
        return max(cands, key=lambda v: (container_score(v, lay.children[v]["type"], order.index(v) > pos),
                                         -order.index(v)))

    if root_short == "DrawerLayout":
        # first include is the main content; the drawer view holds everything else
        content = [v for v in order if kids[v].include] or order[:1]
        nav = [v for v in order if short(lay.children[v]["type"]) == "NavigationView"]
        for v in content[:1]:
            placed[v] = None
        host = None
        if nav:
            kids[nav[0]].attrs["android:layout_gravity"] = "start"
            placed[nav[0]] = None
            host = nav[0]
            scroll = next((v for v in order if short(lay.children[v]["type"]) in SCROLLS), None)
            if scroll:
                placed[scroll] = host
                box = pick_container(order.index(scroll))
                if box:
                    placed[box] = scroll
                    host = box
            else:
                box = pick_container(0)
                if box:
                    placed[box] = host
                    host = box
        for v in order:
            if v not in placed:
                placed[v] = host
        return root, kids, order, placed

    # scroll views: one container child each, holding the views that follow it
    scrolls = [v for v in order if short(lay.children[v]["type"]) in SCROLLS]
    for i, s in enumerate(scrolls):
        pos = order.index(s)
        box = pick_container(pos)
        if not box:
            continue
        placed[box] = s
        nxt = order.index(scrolls[i + 1]) if i + 1 < len(scrolls) else len(order)
        for v in order[pos + 1:nxt]:
            if v not in placed and v not in scrolls:
                placed[v] = box
    for v in order:
        placed.setdefault(v, None)
    return root, kids, order, placed


def attrs_for_root(lay, root):
    a = OrderedDict()
    a["android:layout_width"] = "match_parent"
    a["android:layout_height"] = "match_parent" if full_screen(lay.name) else "wrap_content"
    if short(lay.root) in ("LinearLayout", "RadioGroup"):
        a["android:orientation"] = "vertical"
    return a


OVERLAPPING = {"FrameLayout", "CardView", "MaterialCardView", "CoordinatorLayout", "AppBarLayout",
               "SwipeRefreshLayout", "Toolbar", "TextInputLayout"}


def wrapper():
    w = Node("LinearLayout", None)
    w.attrs["android:layout_width"] = "match_parent"
    w.attrs["android:layout_height"] = "wrap_content"
    w.attrs["android:orientation"] = "vertical"
    w.stype = "LinearLayout"
    return w


def lay_out_children(node):
    """Give the children of `node` a non-overlapping arrangement, recursively."""
    if node.kids and node.stype in OVERLAPPING and node.stype not in ("Toolbar",) \
            and not (len(node.kids) == 1 and node.kids[0].stype in ("LinearLayout",) + tuple(SCROLLS)):
        w = wrapper()
        w.kids, node.kids = node.kids, [w]
    prev = None
    for n in node.kids:
        if node.stype == "ConstraintLayout":
            if getattr(n, "guide", False):
                continue
            if prev is None:
                n.attrs["app:layout_constraintTop_toTopOf"] = "parent"
            else:
                n.attrs["app:layout_constraintTop_toBottomOf"] = "@id/" + prev
            n.attrs["app:layout_constraintStart_toStartOf"] = "parent"
            n.attrs["app:layout_constraintEnd_toEndOf"] = "parent"
        elif node.stype == "RelativeLayout" and prev is not None:
            n.attrs["android:layout_below"] = "@id/" + prev
        prev = n.vid
    for n in node.kids:
        lay_out_children(n)


# layout -> (RadioGroup id, its children in order; None = a plain spacer View)
RADIO_GROUPS = {
    "activity_filter_orders": ("radiogroup", ["rb_month", None, "rb_half_year", None, "rb_year", None,
                                              "rb_two_year", None, "rb_three_year"]),
}


def build(lay):
    root, kids, order, placed = arrange(lay)
    root_short = short(lay.root)
    root.stype = root_short
    for v in order:
        n = kids[v]
        n.stype = "include" if n.include else short(lay.children[v]["type"])
        sz = OrderedDict()
        if getattr(n, "guide", False):
            sz["android:layout_width"] = "wrap_content"
            sz["android:layout_height"] = "wrap_content"
        elif n.stype == "NavigationView" and placed[v] is None and root_short == "DrawerLayout":
            sz["android:layout_width"] = "wrap_content"
            sz["android:layout_height"] = "match_parent"
        elif n.include and root_short == "DrawerLayout" and placed[v] is None:
            sz["android:layout_width"] = "match_parent"
            sz["android:layout_height"] = "match_parent"
        else:
            sz["android:layout_width"] = "match_parent"
            sz["android:layout_height"] = "wrap_content"
        sz.update(n.attrs)
        n.attrs = sz
    for v in order:
        p = placed[v]
        (root if p is None else kids[p]).kids.append(kids[v])
    if lay.name in RADIO_GROUPS:
        group, members = RADIO_GROUPS[lay.name]
        for v in members:
            if v is not None:
                (root if placed[v] is None else kids[placed[v]]).kids.remove(kids[v])
        for v in members:
            n = kids[v] if v is not None else Node("View", None)
            if v is None:
                n.attrs["android:layout_width"] = "match_parent"
                n.attrs["android:layout_height"] = "1dp"
                n.stype = "View"
            kids[group].kids.append(n)
    if root_short not in ("DrawerLayout", "NavigationView"):
        lay_out_children(root)
    else:
        for n in root.kids:
            lay_out_children(n)
    root.attrs = attrs_for_root(lay, root)
    return root


def render(node, depth, first, lines):
    ind = "    " * depth
    attrs = []
    if first:
        attrs.append(ANDROID_NS)
        if node.uses_app:
            attrs.append(APP_NS)
    if node.vid:
        vid = node.vid if node.vid.startswith("@") else "@+id/" + node.vid
        attrs.append('android:id="%s"' % vid)
    if node.include:
        attrs.append('layout="@layout/%s"' % node.include)
    for k, v in node.attrs.items():
        attrs.append('%s="%s"' % (k, esc(v)))
    head = ind + "<" + node.tag
    if len(attrs) == 0:
        s = head
    else:
        s = head + " " + attrs[0]
        for a in attrs[1:]:
            s += "\n" + ind + "    " + a
    if node.kids:
        lines.append(s + ">")
        for k in node.kids:
            render(k, depth + 1, False, lines)
        lines.append(ind + "</" + node.tag + ">")
    else:
        lines.append(s + " />")


def uses_app(node):
    return any(k.startswith("app:") for k in node.attrs) or any(uses_app(k) for k in node.kids)


def main():
    os.makedirs(OUT, exist_ok=True)
    written = 0
    for name in sorted(layouts):
        lay = layouts[name]
        if lay.root is None:
            continue
        root = build(lay)
        root.uses_app = uses_app(root)
        for n in walk(root):
            if n is not root:
                n.uses_app = False
        lines = ['<?xml version="1.0" encoding="utf-8"?>']
        render(root, 0, True, lines)
        with open(os.path.join(OUT, name + ".xml"), "w", encoding="utf-8", newline="\n") as fh:
            fh.write("\n".join(lines) + "\n")
        written += 1
    print("wrote %d layouts to %s" % (written, os.path.relpath(OUT, ROOT)))
    for r in sorted(set(report)):
        print("NOTE: " + r)


def walk(n):
    yield n
    for k in n.kids:
        yield from walk(k)


if __name__ == "__main__":
    main()
