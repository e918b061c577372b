#!/usr/bin/env bash
# Prepares AARs and Android resources for a plain Maven build; exec-maven-plugin runs it in
# generate-sources, after maven-dependency-plugin:build-classpath wrote the AAR lists.
#
#   1. explodes every AAR listed in target/aar/main.txt (compile+runtime scope) and
#      target/aar/test.txt (all scopes; the ones not in main.txt are test-only)
#   2. patches AAR res/ for Debian's aapt 1 (three constructs only aapt2 accepts)
#   3. unzips each main AAR's classes.jar (+ libs/*.jar) into target/classes and each
#      test-only AAR's into target/test-classes, where javac, kotlinc and surefire look
#   4. runs aapt package over src/main/res + every AAR's res/ (app first: it wins) with
#      --extra-packages for every library package -> R.java for the app and each library
#      (AAR code reads its own <package>.R, which is not in classes.jar), the resource apk
#      and the manifest that Robolectric loads
#   5. writes com/android/tools/test_config.properties (Robolectric's binary resource mode)
#
# Needs: bash, unzip, sed, cmp, aapt, /usr/share/android-framework-res/framework-res.apk
# (Debian packages bash unzip diffutils aapt android-framework-res: all built for amd64 and arm64).
set -euo pipefail

BASEDIR=${1:?basedir}
BUILD=${2:?build directory}
APP_PACKAGE=${3:?application package}
REPO=${4:?local maven repository}
MIN_SDK=${5:-21}
TARGET_SDK=${6:-29}
STUB_PACKAGES=${7:-}   # ':'-separated packages of the stand-ins in stubs/ whose R is read
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

LISTS="$BUILD/aar"             # main.txt, test.txt: ':'-separated AAR paths (build-classpath)
EXPLODED="$BUILD/aar-exploded" # one folder per AAR
OUT="$BUILD/android"           # resources.ap_, AndroidManifest.xml
GEN="$BUILD/generated-sources/r"
CLASSES="$BUILD/classes"
TEST_CLASSES="$BUILD/test-classes"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

read_list() { [ -s "$1" ] && { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' || true; }
mapfile -t main_aars < <(read_list "$LISTS/main.txt")
test_aars=()
while read -r t; do
  printf '%s\n' "${main_aars[@]}" | grep -qxF "$t" || test_aars+=("$t")
done < <(read_list "$LISTS/test.txt")

# a changed AAR set (version bump, removal) leaves stale classes behind: start those folders anew
mkdir -p "$OUT"
stamp="$OUT/aars.lst"
current=$(printf 'main %s\n' "${main_aars[@]}"; printf 'test %s\n' "${test_aars[@]}")
if [ ! -f "$stamp" ] || [ "$current" != "$(cat "$stamp")" ]; then
  rm -rf "$CLASSES" "$TEST_CLASSES" "$BUILD/kotlin-classes" "$BUILD/kotlin-test-classes" "$EXPLODED" "$GEN"
fi
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TEST_CLASSES"

dir_of() { # ~/.m2/repository/androidx/core/core/1.6.0/core-1.6.0.aar -> $EXPLODED/androidx.core.core.1.6.0
  local rel=${1#"$REPO"/}
  echo "$EXPLODED/$(dirname "$rel" | tr '/' '.')"
}

explode() { # $1 = AAR file, $2 = where its classes go
  local aar=$1 dest=$2 dir
  dir=$(dir_of "$aar")
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt 1 fix-ups, each a no-op where the construct is absent:
      #  <id name="x"/>                       -> <item type="id" name="x"/>      (aapt2 only)
      #  <attr format=".." name="android:x"/> -> <attr name="android:x"/>        (aapt 1: "already defined")
      #  "@id/x" forward references in layouts -> "@+id/x"                      (aapt 1: "No resource found")
      find "$dir/res" -path '*/values*/*.xml' -type f -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"[[:space:]]*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -type f -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done" "$dir/.unpack"
  fi
  if [ -f "$dir/.unpack" ] || [ ! -f "$dest/.aar-$(basename "$dir")" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    # a module-info.class in target/classes would make it look like a named module; signatures are moot
    rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
    rm -f "$dir/.unpack"; touch "$dest/.aar-$(basename "$dir")"
  fi
}

shopt -s nullglob
for aar in "${main_aars[@]}"; do explode "$aar" "$CLASSES"; done
for aar in "${test_aars[@]}"; do explode "$aar" "$TEST_CLASSES"; done

# aapt: app res first (first match wins), then the AARs in dependency order
res_args=(-S "$BASEDIR/src/main/res")
[ -d "$BASEDIR/stubs/src/main/res" ] && res_args+=(-S "$BASEDIR/stubs/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
pkgs=()
for aar in "${main_aars[@]}"; do
  dir=$(dir_of "$aar")
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
  [ -d "$dir/res" ] || continue
  res_args+=(-S "$dir/res")
  pkg=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && pkgs+=("$pkg")
done
[ -n "$STUB_PACKAGES" ] && IFS=: read -r -a stub_pkgs <<< "$STUB_PACKAGES" && pkgs+=("${stub_pkgs[@]}")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
tmp_gen="$OUT/r-tmp"
rm -rf "$tmp_gen"; mkdir -p "$tmp_gen"
aapt_cmd=("$AAPT" package -f -m --auto-add-overlay
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK"
  -M "$OUT/AndroidManifest.xml"
  -I "$FRAMEWORK_RES"
  "${res_args[@]}" "${asset_args[@]}"
  ${extra:+--extra-packages "$extra"}
  -J "$tmp_gen"
  -F "$OUT/resources.ap_")
printf '%q ' "${aapt_cmd[@]}" > "$OUT/aapt-command.txt"; echo >> "$OUT/aapt-command.txt"
"${aapt_cmd[@]}"

# R.java: copy only changed files (an unchanged build then recompiles nothing), drop stale ones
(cd "$tmp_gen" && find . -name R.java) | while read -r f; do
  cmp -s "$tmp_gen/$f" "$GEN/$f" || { mkdir -p "$(dirname "$GEN/$f")"; cp "$tmp_gen/$f" "$GEN/$f"; }
done
(cd "$GEN" && find . -name R.java) | while read -r f; do [ -f "$tmp_gen/$f" ] || rm -f "$GEN/$f"; done
rm -rf "$tmp_gen"

mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
printf '%s\n' "$current" > "$stamp"
echo "android-resources: ${#main_aars[@]} main AARs, ${#test_aars[@]} test-only AARs, R for $APP_PACKAGE + ${#pkgs[@]} library packages"
