#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after
# maven-dependency-plugin:copy-dependencies put every AAR into target/aar-files.
#  1. unzip each AAR to target/aar/<name>/
#  2. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, so that
#     kotlinc, javac and surefire all see them (target/classes is on every class path)
#  3. aapt2 (Debian package `aapt`) compiles app res + every AAR's res and links them into
#     target/android/resources.ap_, writing R.java for the app and each library package
#  4. write target/test-classes/com/android/tools/test_config.properties for Robolectric
#  0. first, link the sources named in build-sources.txt (files or folders under src/main/java)
#     into target/app-src, the build's source folder
set -euo pipefail
BASEDIR=${1:?basedir}
T="$BASEDIR/target"
FRAMEWORK=${ANDROID_JAR:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$T/aar" "$T/generated-sources/r" "$T/android" "$T/app-src"
mkdir -p "$T/app-src"
grep -v '^\s*\(#\|$\)' "$BASEDIR/build-sources.txt" | while read -r p; do
  src="$BASEDIR/src/main/java/$p"
  [ -e "$src" ] || { echo "build-sources.txt: no $src" >&2; exit 1; }
  if [ -d "$src" ]; then
    (cd "$src" && find . -name '*.kt' -o -name '*.java') | while read -r f; do
      mkdir -p "$(dirname "$T/app-src/$p/$f")"; ln -sf "$src/$f" "$T/app-src/$p/$f"; done
  else
    mkdir -p "$(dirname "$T/app-src/$p")"; ln -sf "$src" "$T/app-src/$p"
  fi
done
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/android" "$T/test-classes/com/android/tools"

# res dirs: the app's first, then each library's
res_args=(-S "$BASEDIR/src/main/res")
pkgs=()
aars=("$T"/aar-files/*.aar)

for f in "${aars[@]}"; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  # unzip exits 1 on a warning such as an empty classes.jar (sdp-android ships one): tolerated
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes" || [ $? -eq 1 ]; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes" || [ $? -eq 1 ]; fi; done; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done

# An app that ships its own R.java (APP_R_GIVEN=<package>, file src/main/java/<pkg>/R.java):
# aapt2 links twice: pass 1 emits the natural ids (to learn the real names), pass 2 pins every
# id of the given R.java with --stable-ids; then the table is checked against R.java.
given_r=""
if [ -n "${APP_R_GIVEN:-}" ]; then
  given_r="$BASEDIR/src/main/java/$(echo "$APP_R_GIVEN" | tr . /)/R.java"
  [ -f "$given_r" ] || { echo "no $given_r" >&2; exit 1; }
fi

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets_args=()
[ -d "$BASEDIR/src/main/assets" ] && assets_args=(-A "$BASEDIR/src/main/assets")

# aapt2: compile each res dir to a zip of .flat files, then link. Overlays: later -R wins,
# so libraries go lowest-first (reverse of res_args) and the app's own res last.
mkdir -p "$T/android/flat"
link_args=()
i=0
for ((k=${#res_args[@]}-1; k>=1; k-=2)); do
  d=${res_args[$k]}
  i=$((i+1))
  z="$T/android/flat/$(printf '%03d' $i).zip"
  aapt2 compile --dir "$d" -o "$z"
  link_args+=(-R "$z")
done
link() {
  aapt2 link -I "$FRAMEWORK" --manifest "$BASEDIR/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${link_args[@]}" "${assets_args[@]}" "$@"
}
if [ -n "$given_r" ]; then
  link --emit-ids "$T/android/natural-ids.txt" -o "$T/android/pass1.ap_"
  python3 "$BASEDIR/tools/r-ids.py" "$given_r" "$APP_R_GIVEN" stable "$T/android/natural-ids.txt" > "$T/android/stable-ids.txt"
  link --stable-ids "$T/android/stable-ids.txt" --emit-ids "$T/android/final-ids.txt" \
    --extra-packages "$extra" --java "$T/generated-sources/r" -o "$T/android/resources.ap_"
  python3 "$BASEDIR/tools/r-ids.py" "$given_r" "$APP_R_GIVEN" check "$T/android/final-ids.txt"
  rm -f "$T/generated-sources/r/$(echo "$APP_R_GIVEN" | tr . /)/R.java"   # compile the given one
else
  link --extra-packages "$extra" --java "$T/generated-sources/r" -o "$T/android/resources.ap_"
fi


cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_custom_package=${APP_PACKAGE:-com.example.proto}
EOF
echo "android-prep: ${#aars[@]} AARs, ${#pkgs[@]} with res; R for: $extra"
