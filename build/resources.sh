#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs, makes them readable to Debian's aapt,
# puts their classes on the class path (target/classes), runs aapt to make R for the app and for every
# library package, and writes the config that tells Robolectric where the manifest and resources are.
set -euo pipefail
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
T="$ROOT/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# a-c. unpack each AAR once, patch its resources, and copy its classes into target/classes
for aar in "$T"/aar-files/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$T/aars/$name"
  [ -f "$dir/.unpacked" ] && [ "$dir/.unpacked" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g'
    find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes" -x "META-INF/*" 2>/dev/null || true
    # Kotlin finds a library's top-level functions (viewModelScope, androidContext ...) through these
    [ -f "$jar" ] && unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
  done
  touch "$dir/.unpacked"
done

# d. aapt: app resources first, then material's, then every other library's
MANIFEST="$ROOT/src/main/AndroidManifest.xml"
APK="$T/resources.ap_"
stale=1
if [ -f "$APK" ]; then
  stale=0
  [ -n "$(find "$MANIFEST" "$ROOT/src/main/res" "$ROOT/src/main/assets" "$T/aars" -newer "$APK" -print -quit 2>/dev/null)" ] && stale=1
fi
if [ "$stale" = 1 ]; then
  args=(-S "$ROOT/src/main/res")
  packages=()
  for dir in "$T"/aars/material-*/ "$T"/aars/*/; do
    [ -d "$dir/res" ] || continue
    case " ${args[*]} " in *" ${dir}res "*) continue ;; esac
    args+=(-S "${dir}res")
    pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
    packages+=("$pkg")
  done
  assets=()
  [ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${args[@]}" "${assets[@]}" -I "$FRAMEWORK" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$T/generated-sources/r" -F "$APK"
fi

# e. where Robolectric finds the manifest and the resources
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=com.obvatra.sound.hive.android
PROPS
