#!/usr/bin/env bash
# Android part of the Maven build: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes), rewrites the two libraries built on the old support
# library to androidx as Jetifier does on a device, and runs Debian's aapt to make R and the
# resource table that Robolectric loads.
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
tools=$(ls "$target"/tools/*.jar | tr '\n' ':')
res=() packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$name" in
      arouter-api-*|bga-refreshlayout-*)
        java -cp "$tools" org.pantsbuild.jarjar.Main process "$base/build/jetifier.rules" "$jar" "$jar.jetified"
        jar="$jar.jetified" ;;
    esac
    unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
  fi
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
  -I "$framework" -F "$target/res.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/res.apk
android_custom_package=com.daohuafei.tch
PROPS
